// Stand-in for a streaming library's manifest parser: the root element and its attributes.
package manifest

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class StreamManifest(@JvmField val uri: String, @JvmField val root: String, @JvmField val attributes: Map<String, String>)

class ManifestElementParser(private val uri: String) {
    /** Reads up to the root element; a document without one is malformed. */
    fun parse(parser: XmlPullParser): StreamManifest {
        while (parser.eventType != XmlPullParser.START_TAG) {
            if (parser.eventType == XmlPullParser.END_DOCUMENT) throw XmlPullParserException("No root element", parser, null)
            parser.next()
        }
        val attributes = LinkedHashMap<String, String>()
        for (i in 0 until parser.attributeCount) attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
        return StreamManifest(uri, parser.name, attributes)
    }
}
