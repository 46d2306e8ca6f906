package app.gps

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// === 线程池 ===
internal val ThreadPoolSupplier: () -> ExecutorService = {
    Executors.newCachedThreadPool()
}
