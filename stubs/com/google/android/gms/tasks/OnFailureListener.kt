// Stand-in for Play services' OnFailureListener (task failure listener).
package com.google.android.gms.tasks

interface OnFailureListener {
    fun onFailure(e: Exception?)
}
