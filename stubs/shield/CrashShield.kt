// Stand-in for the SDK's crash shield: classes that threw are marked and then skipped.
package shield

object CrashShield {
    private val crashing = HashSet<Class<*>>()
    @JvmStatic fun isObjectCrashing(c: Class<*>): Boolean = synchronized(crashing) { c in crashing }
    @JvmStatic fun handleThrowable(th: Throwable, c: Class<*>) { synchronized(crashing) { crashing.add(c) } }
}
