// Stand-in for the data transport's BatchedLogRequest.
package com.google.android.datatransport.cct.internal

class BatchedLogRequest(@JvmField val logRequests: List<Any?>)
