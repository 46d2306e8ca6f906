// Stand-in for the barcode format names: format numbers count ZXing's formats from 1.
package formats

import com.google.zxing.BarcodeFormat

object FormatNames {
    @JvmStatic fun of(format: Int): BarcodeFormat = BarcodeFormat.values()[format - 1]
    @JvmStatic fun nameOf(format: Int): String = BarcodeFormat.values().getOrNull(format - 1)?.name ?: "format $format"
}
