// Stand-in for Play services' OnSuccessListener (task success listener).
package com.google.android.gms.tasks

interface OnSuccessListener {
    fun onSuccess(result: Any?)
}
