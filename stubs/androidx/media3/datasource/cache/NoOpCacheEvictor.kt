// Stand-in for Media3's NoOpCacheEvictor (the disk cache's evictor; plain).
package androidx.media3.datasource.cache

class NoOpCacheEvictor
