package app.messaging.reply

/** Answers one message received on a message channel. */
interface MessageReply {
    fun send(reply: Any?)
}
