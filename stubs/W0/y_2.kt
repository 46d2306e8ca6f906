// Compose UI stand-in: keyboard action runner; records each action it is asked to run (a)
package W0

open class y_2 {
    @JvmField val ran = ArrayList<g2.g_2>()

    fun a(action: g2.g_2) { ran.add(action) }
}
