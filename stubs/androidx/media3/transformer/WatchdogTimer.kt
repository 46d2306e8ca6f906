// Stand-in for Media3's WatchdogTimer: its scheduler and the scheduled timeout.
package androidx.media3.transformer

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class WatchdogTimer(timeoutDurationMs: Long, listener: Runnable) {
    @JvmField val watchdogScheduledExecutorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField var timeoutScheduledFuture: ScheduledFuture<*>? = null
}
