// Stand-in for Media3's Metadata: the decoded tag frames by id (text frames as strings, others as bytes).
package androidx.media3.common

class Metadata(@JvmField val frames: Map<String, Any>)
