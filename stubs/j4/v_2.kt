// Stand-in for the media player engine's media source factory: holds the data source factory the player reads through.
package j4

import androidx.media3.datasource.cache.CacheDataSource

class v_2(@JvmField val dataSourceFactory: CacheDataSource.Factory)
