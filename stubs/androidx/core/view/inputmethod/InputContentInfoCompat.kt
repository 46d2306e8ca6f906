// Stand-in for the core library's InputContentInfoCompat: holds its implementation, the one over android.view.inputmethod.InputContentInfo.
package androidx.core.view.inputmethod

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class InputContentInfoCompat(@JvmField val impl: Any) {
    open class InputContentInfoCompatApi25Impl(private val info: InputContentInfo) {
        val description: ClipDescription = info.description
        val contentUri: Uri get() = info.contentUri
        val linkUri: Uri? get() = info.linkUri
        val inputContentInfo: Any get() = info
        open fun requestPermission() { info.requestPermission() }
    }
}
