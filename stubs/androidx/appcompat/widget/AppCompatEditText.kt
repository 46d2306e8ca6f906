// Stand-in for AppCompat's AppCompatEditText receiving content: its receive listener, else it takes the content itself.
package androidx.appcompat.widget

open class AppCompatEditText {
    /** Returns what it leaves unconsumed (null: all taken). */
    @JvmField var listener: ((Any) -> Any?)? = null
    @JvmField val received = ArrayList<Any>()
}
