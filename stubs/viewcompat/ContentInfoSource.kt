// Stand-in for the view compat library's content-info wrapper.
package viewcompat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    fun getSource2(): Int
    fun getClip2(): ClipData?
    fun getFlags2(): Int
    fun getContentInfo(): ContentInfo
}
