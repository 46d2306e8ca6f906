// Stand-in for the coroutine Mutex, handing on to kotlinx's
package sync;
public final class MutexLock { public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false); }
