// Stand-in for CameraX's EncoderImpl: records the last encode error it was given.
package androidx.camera.video.internal.encoder

open class EncoderImpl {
    @JvmField var code = -1
    @JvmField var message: String? = null
    @JvmField var error: Throwable? = null

    open fun handleEncodeError(code: Int, message: String?, error: Throwable) {
        this.code = code
        this.message = message
        this.error = error
    }
}
