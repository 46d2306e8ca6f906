// Stand-in for the Transcoder library's EosIgnoringDataSink: holds the sink and its ignore-EOS condition.
package com.otaliastudios.transcoder.internal.utils

import com.otaliastudios.transcoder.internal.transcode.IgnoreEosCondition

class EosIgnoringDataSink(@JvmField val sink: Any?, @JvmField val ignore: IgnoreEosCondition)
