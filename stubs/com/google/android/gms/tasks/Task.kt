// Stand-in for Play services' Task: a finished task with its success flag and result.
package com.google.android.gms.tasks

open class Task<T>(@JvmField val isSuccessful: Boolean, @JvmField val result: T?)
