// Stand-in for the media player engine's media source factory (library type not identified): holds the data source factory the player reads through.
package mediasource

import androidx.media3.datasource.cache.CacheDataSource

class MediaSourceFactory(@JvmField val dataSourceFactory: CacheDataSource.Factory)
