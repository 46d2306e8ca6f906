// Stand-in for Play services' task failure listener.
package tasks

interface FailureListener {
    fun onLocationError(location: Exception?)
}
