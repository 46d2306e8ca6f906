// Stand-in for CameraX's CameraInternal: a camera whose release is recorded and finishes at once.
package androidx.camera.core.impl

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CameraInternal {
    @JvmField var released = false
    fun release(): ListenableFuture<*> {
        released = true
        return Futures.immediateFuture<Any?>(null)
    }
}
