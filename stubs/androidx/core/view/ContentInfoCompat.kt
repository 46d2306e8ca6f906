// Stand-in for the view compat library's content-info wrapper (ContentInfoCompat, its Compat interface, its builder interface and the builder and content before SDK 31).
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

class ContentInfoCompat {
    interface Compat {
        fun getSource(): Int
        fun getClip(): ClipData?
        fun getFlags(): Int
        fun getWrapped(): ContentInfo
    }

    interface BuilderCompat {
        fun setLinkUri(uri: Uri?)
        fun setExtras(extras: Bundle?)
        fun build(): Any
    }

    /** The builder before SDK 31: builds a CompatImpl. */
    class BuilderCompatImpl : BuilderCompat {
        @JvmField var clip: ClipData? = null
        @JvmField var source = 0
        private var linkUri: Uri? = null
        private var extras: Bundle? = null
        override fun setLinkUri(uri: Uri?) { linkUri = uri }
        override fun setExtras(extras: Bundle?) { this.extras = extras }
        override fun build(): Any = CompatImpl(clip!!, source, linkUri, extras)
    }

    class CompatImpl(@JvmField val clip: ClipData, @JvmField val source: Int, @JvmField val linkUri: Uri?, @JvmField val extras: Bundle?)
}
