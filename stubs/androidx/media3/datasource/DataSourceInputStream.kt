// Stand-in for Media3's DataSourceInputStream: reads the stream it wraps.
package androidx.media3.datasource

import java.io.FilterInputStream
import java.io.InputStream

open class DataSourceInputStream(source: InputStream) : FilterInputStream(source)
