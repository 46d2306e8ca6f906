// Stand-in for Media3's SmoothStreaming manifest parser: the root element parser reads the root element and its attributes.
package androidx.media3.exoplayer.smoothstreaming.manifest

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class SsManifest(@JvmField val uri: String, @JvmField val root: String, @JvmField val attributes: Map<String, String>)

class SsManifestParser private constructor() {
    class SmoothStreamingMediaParser(private val uri: String) {
        /** Reads up to the root element; a document without one is malformed. */
        fun parse(parser: XmlPullParser): SsManifest {
            while (parser.eventType != XmlPullParser.START_TAG) {
                if (parser.eventType == XmlPullParser.END_DOCUMENT) throw XmlPullParserException("No root element", parser, null)
                parser.next()
            }
            val attributes = LinkedHashMap<String, String>()
            for (i in 0 until parser.attributeCount) attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
            return SsManifest(uri, parser.name, attributes)
        }
    }
}
