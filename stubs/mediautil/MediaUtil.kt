// Stand-in for the media player's log and message sink: records what they are given.
package mediautil

object PlayerLog {
    val errors = ArrayList<String>()
    fun error(tag: String, message: String, e: Throwable?) { errors.add("$tag: $message: $e") }
}

class MessageSink {
    val sent = ArrayList<Pair<Int, Any?>>()
    fun send(what: Int, task: Any?) { sent.add(what to task) }
}
