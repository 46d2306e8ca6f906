// Stand-in for a snapshot listener: records the error it is given.
package snapshot

class SnapshotListener {
    var error: Exception? = null
    fun onError(e: Exception) { error = e }
}
