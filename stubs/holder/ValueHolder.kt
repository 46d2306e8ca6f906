// Stand-in for a value holder; built from a clip it is the SDK 31 content builder over android.view.ContentInfo.
package holder

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.core.view.ContentInfoCompat

class ValueHolder(@JvmField var value: Any?) : ContentInfoCompat.BuilderCompat {
    constructor(clip: ClipData, source: Int) : this(ContentInfo.Builder(clip, source))

    override fun setLinkUri(uri: Uri?) { (value as ContentInfo.Builder).setLinkUri(uri) }
    override fun setExtras(extras: Bundle?) { (value as ContentInfo.Builder).setExtras(extras) }
    override fun build(): Any = (value as ContentInfo.Builder).build()
}
