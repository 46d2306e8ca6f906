// Stand-in for Media3's SimpleCache: the disk cache over its folder, with its evictor.
package androidx.media3.datasource.cache

import java.io.File

class SimpleCache(@JvmField val cacheDir: File, @JvmField val evictor: NoOpCacheEvictor) {
    init { cacheDir.mkdirs() }
}
