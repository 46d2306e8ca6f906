// Stand-in for a task run once on another thread while a caller waits on a latch.
package tasks

class LatchedTask(private val action: Runnable) {
    var done = false
    fun run() {
        action.run()
        done = true
    }
}
