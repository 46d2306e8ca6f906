// Stand-in for AndroidX ProfileInstaller's receiver: keeps the result code it is given.
package androidx.profileinstaller

open class ProfileInstallReceiver {
    @JvmField var resultCode = 0

    fun setResultCode(code: Int) {
        resultCode = code
    }
}
