package app.adapter

/**
 * One transport request: the endpoint URL, the API key (null when none) and the payload to send.
 * As a fetch target, its fetch completes with the payload.
 */
class RequestHolder(@JvmField val url: Any?, @JvmField val apiKey: Any?, @JvmField val payload: Any?) {
    override fun toString(): String = "RequestHolder{url=$url}"
}
