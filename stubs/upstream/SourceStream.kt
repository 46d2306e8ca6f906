// Stand-in for a streaming library's data source input stream: reads the stream it wraps.
package upstream

import java.io.FilterInputStream
import java.io.InputStream

open class SourceStream(source: InputStream) : FilterInputStream(source)
