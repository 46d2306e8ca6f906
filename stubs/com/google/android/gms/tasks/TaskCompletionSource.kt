// Stand-in for Play services' TaskCompletionSource: holds the result or failure set on it.
package com.google.android.gms.tasks

class TaskCompletionSource {
    @JvmField var result: Any? = null
    @JvmField var failure: Exception? = null

    fun setResult(value: Any?) {
        result = value
    }
}
