// Stand-in for AppCompat's text field receiving content: its receive listener, else it takes the content itself.
package androidx.appcompat.widget

open class w_2 {
    /** Returns what it leaves unconsumed (null: all taken). */
    @JvmField var listener: ((Any) -> Any?)? = null
    @JvmField val received = ArrayList<Any>()
}
