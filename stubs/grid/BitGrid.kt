// Stand-in for the barcode library's bit matrix: ZXing's own.
package grid

typealias BitGrid = com.google.zxing.common.BitMatrix
