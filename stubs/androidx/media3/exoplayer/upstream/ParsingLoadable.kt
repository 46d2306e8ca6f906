// Stand-in for Media3's ParsingLoadable: its Parser interface (reads a loaded stream into a manifest).
package androidx.media3.exoplayer.upstream

import android.net.Uri
import androidx.media3.datasource.DataSourceInputStream
import java.io.IOException

class ParsingLoadable private constructor() {
    interface Parser {
        @Throws(IOException::class)
        fun parse(uri: Uri, httpDataSource: DataSourceInputStream): Any
    }
}
