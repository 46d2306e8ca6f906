// Stand-in for the media library's sequence builder: items (K) and track types (L, -2 when derived).
package Zc

import F9.H0_2
import F9.P_2

class e_2 private constructor(@JvmField var K: Any, @JvmField var L: Any) {
    constructor(items: Array<*>) : this(P_2(4).c(*items), H0_2(-2))
    constructor(items: List<*>) : this(P_2(4).d(items), H0_2(-2))
    constructor(trackTypes: Set<*>) : this(P_2(4), trackTypes)
}
