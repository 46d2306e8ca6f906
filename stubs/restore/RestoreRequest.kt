// Stand-in for the block-store restore request.
package restore

data class RestoreRequest(@JvmField val keys: List<String>) : java.io.Serializable
