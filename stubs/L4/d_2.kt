// Stand-in for the transformer's trim callback: once the input is read, exports the item's clip unless the transformer was cancelled.
package L4

import c5.e0_2
import c5.p0_2
import c5.y_2
import com.google.common.util.concurrent.FutureCallback

class d_2 : FutureCallback<Any?> {
    lateinit var M: p0_2
    @JvmField var J = 0L
    @JvmField var K = 0L
    lateinit var L: y_2

    override fun onSuccess(result: Any?) { if (!M.cancelled) e0_2(M.x, M.l, M.q, 0, null).write(M.a, L.a.b.a.toString(), K, J, L.b, 0L, M.r) }

    override fun onFailure(t: Throwable) = M.q.done(t as? Exception ?: RuntimeException(t))
}
