// Stand-in for the barcode library's writer interface (UPC-A only).
package writers

import com.google.zxing.common.BitMatrix
import java.util.EnumMap

interface Encoder {
    fun encodeUpcA(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix
}
