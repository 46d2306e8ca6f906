// Stand-in for the content info compat builder before SDK 31: builds a LegacyContent.
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

class LegacyContentBuilder : ContentBuilder {
    @JvmField var clip: ClipData? = null
    @JvmField var source = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null
    override fun setLinkUri(uri: Uri?) { linkUri = uri }
    override fun setExtras(extras: Bundle?) { this.extras = extras }
    override fun build(): Any = LegacyContent(clip!!, source, linkUri, extras)
}

class LegacyContent(@JvmField val clip: ClipData, @JvmField val source: Int, @JvmField val linkUri: Uri?, @JvmField val extras: Bundle?)
