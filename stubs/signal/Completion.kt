// Stand-in for a one-shot completion signal.
package signal

class Completion {
    @JvmField var completed = false
    @JvmField var value: Any? = null
    fun complete(v: Any?) { value = v; completed = true }
}
