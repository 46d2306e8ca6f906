// Stand-in for Media3's FileDataSource.Factory (reads cached data).
package androidx.media3.datasource

class FileDataSource {
    class Factory
}
