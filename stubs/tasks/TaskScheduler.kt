// Stand-in for a library's shared task scheduler.
package tasks

class TaskScheduler {
    companion object {
        @JvmField val shared = TaskScheduler()
    }
}
