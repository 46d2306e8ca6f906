// Stand-in for a library's cancelled-operation error.
package ops

class CanceledException(message: String?) : RuntimeException(message)
