// Stand-in for the barcode library's writer interface (UPC-A only).
package writers

import grid.BitGrid
import java.util.EnumMap

interface Encoder {
    fun encodeUpcA(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid
}
