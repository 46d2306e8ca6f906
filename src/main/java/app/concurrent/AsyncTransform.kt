package app.concurrent

import com.google.common.util.concurrent.ListenableFuture

/** Turns an input into a future of the output. */
interface AsyncTransform {
    fun apply(p1: Any?): ListenableFuture<*>
}
