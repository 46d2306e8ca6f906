// Stand-in for the Facebook SDK's CrashShieldHandler: classes that threw are marked and then skipped.
package com.facebook.internal.instrument.crashshield

object CrashShieldHandler {
    private val crashing = HashSet<Class<*>>()
    @JvmStatic fun isObjectCrashing(c: Class<*>): Boolean = synchronized(crashing) { c in crashing }
    @JvmStatic fun handleThrowable(th: Throwable, c: Class<*>) { synchronized(crashing) { crashing.add(c) } }
}
