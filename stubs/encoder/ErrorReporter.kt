// Stand-in for a media encoder's error reporter: records the last error it was given.
package encoder

open class ErrorReporter {
    @JvmField var code = -1
    @JvmField var message: String? = null
    @JvmField var error: Throwable? = null

    open fun report(code: Int, message: String?, error: Throwable) {
        this.code = code
        this.message = message
        this.error = error
    }
}
