// Stand-in for the identity-credentials request parameters and options.
package requests

data class RequestParams(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Boolean) : java.io.Serializable

data class RequestOptions(@JvmField val params: RequestParams, @JvmField var enabled: Boolean) : java.io.Serializable
