/*
 * Holds a shared initialized flag, initially false, and a lazily built executor.
 */
package app.gps

import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    private val TAG = GpsTopicsManager::class.java.toString()

    private val executor by lazy(ThreadPoolSupplier)

    @JvmField
    val initialized = AtomicBoolean(false)

}
