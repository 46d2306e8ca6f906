// Stand-in for androidx's process lifecycle owner: resumed (K) and started (J) counts, pause (L) and stop (M) sent, registry O.
package androidx.lifecycle

class b0_2 {
    val O = LifecycleRegistry()
    var K = 0
    var J = 0
    var L = false
    var M = false
}
