// Stand-in for a streaming library's manifest parser interface.
package parsing

import android.net.Uri
import java.io.IOException
import upstream.SourceStream

interface StreamParser {
    @Throws(IOException::class)
    fun parseXml(uri: Uri, httpDataSource: SourceStream): Any
}
