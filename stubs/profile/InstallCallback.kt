// Stand-in for AndroidX ProfileInstaller's diagnostics callback.
package profile

interface InstallCallback {
    fun onCompressedProfile()
    fun onResult(code: Int, data: Any?)
}
