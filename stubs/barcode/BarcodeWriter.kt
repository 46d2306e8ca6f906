// Stand-in for the barcode writer: hands on to ZXing at the smallest size.
package barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import formats.FormatNames
import java.util.EnumMap

class BarcodeWriter(@JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitMatrix =
        MultiFormatWriter().encode(contents, FormatNames.of(format), 0, 0, hints as Map<EncodeHintType, *>?)
}
