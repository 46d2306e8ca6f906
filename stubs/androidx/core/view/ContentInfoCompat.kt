// Stand-in for the view compat library's content-info wrapper (ContentInfoCompat and its Compat interface).
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

class ContentInfoCompat {
    interface Compat {
        fun getSource(): Int
        fun getClip(): ClipData?
        fun getFlags(): Int
        fun getWrapped(): ContentInfo
    }
}
