// Stand-in for the player's internal message dispatcher: records the messages it is sent; runs no playback.
package dispatch

class Dispatcher {
    val sent = ArrayList<Triple<Int, Int, DispatchMessage>>()
    val scheduler = Scheduler()
    private var token = 0

    fun nextToken() = ++token
    fun send(token: Int, what: Int, message: DispatchMessage) { sent.add(Triple(token, what, message)) }

    class Scheduler { var stopped = false; fun stop() { stopped = true } }
}
