// Stand-in for the injector's and runtime's precondition checks.
package checks

object Preconditions {
    @JvmStatic fun <T> checkNotNullFromProvides(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic fun setFlag(flag: java.util.concurrent.atomic.AtomicBoolean, value: Boolean) = flag.set(value)

    @JvmStatic fun requireThread(thread: Thread) = check(Thread.currentThread() === thread) { "Not in the expected thread" }
}
