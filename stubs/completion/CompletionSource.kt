// Stand-in for the Play services task completion source: holds the result or failure set on it.
package completion

class CompletionSource {
    @JvmField var result: Any? = null
    @JvmField var failure: Exception? = null

    fun setResult(value: Any?) {
        result = value
    }
}
