// Stand-in for Media3's CacheDataSource.Factory: the data source factory reading through the cache; its setters only store (plain holder).
package androidx.media3.datasource.cache

import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource

class CacheDataSource {
    class Factory {
        @JvmField var cache: SimpleCache? = null
        @JvmField var cacheReadDataSourceFactory: FileDataSource.Factory? = null
        @JvmField var upstreamDataSourceFactory: OkHttpDataSource.Factory? = null
        @JvmField var flags = 0

        fun setCache(cache: SimpleCache) = apply { this.cache = cache }
        fun setCacheReadDataSourceFactory(factory: FileDataSource.Factory) = apply { cacheReadDataSourceFactory = factory }
        fun setUpstreamDataSourceFactory(factory: OkHttpDataSource.Factory) = apply { upstreamDataSourceFactory = factory }
        fun setFlags(flags: Int) = apply { this.flags = flags }
    }
}
