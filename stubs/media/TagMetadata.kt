// Stand-in for a media library's metadata: the decoded tag frames by id (text frames as strings, others as bytes).
package media

class TagMetadata(@JvmField val frames: Map<String, Any>)
