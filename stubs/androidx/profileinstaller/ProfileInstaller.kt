// Stand-in for AndroidX ProfileInstaller: its diagnostics callback.
package androidx.profileinstaller

class ProfileInstaller private constructor() {
    interface DiagnosticsCallback {
        fun onCompressedProfile()
        fun onResultReceived(code: Int, data: Any?)
    }
}
