// Stand-in for a library's change listener.
package observe

fun interface Listener {
    fun notifyChanged()
}
