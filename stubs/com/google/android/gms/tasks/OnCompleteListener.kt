// Stand-in for Play services' OnCompleteListener (task completion listener).
package com.google.android.gms.tasks

interface OnCompleteListener {
    fun onComplete(task: Task<*>)
}
