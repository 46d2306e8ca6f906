// Stand-in for the IME content info implementation over android.view.inputmethod.InputContentInfo.
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

open class InputContentImpl(private val info: InputContentInfo) {
    @JvmField val description: ClipDescription = info.description
    fun contentUri(): Uri = info.contentUri
    fun linkUri(): Uri? = info.linkUri
    fun contentInfo(): Any = info
    open fun requestPermission() { info.requestPermission() }
}
