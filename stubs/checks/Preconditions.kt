// Stand-in for the runtime's precondition checks.
package checks

object Preconditions {
    @JvmStatic fun setFlag(flag: java.util.concurrent.atomic.AtomicBoolean, value: Boolean) = flag.set(value)

    @JvmStatic fun requireThread(thread: Thread) = check(Thread.currentThread() === thread) { "Not in the expected thread" }
}
