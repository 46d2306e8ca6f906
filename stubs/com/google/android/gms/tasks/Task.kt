// Stand-in for Play services' Task: a finished task with its success flag (f) and result (d).
package com.google.android.gms.tasks

open class Task<T>(@JvmField val successful: Boolean, @JvmField val result: T?) {
    fun f(): Boolean = successful
    fun d(): T? = result
}
