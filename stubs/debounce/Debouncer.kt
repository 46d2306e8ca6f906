// Stand-in for a debouncer: holds the latest value until flushed to its action.
package debounce

class Debouncer(private val action: (Any?) -> Unit) {
    var cancelled = false
    var hasPending = false
    var pending: Any? = null

    fun flush() {
        if (!hasPending) return
        hasPending = false
        action(pending)
    }
}
