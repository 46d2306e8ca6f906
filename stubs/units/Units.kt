// Stand-in for the text-unit packing: type bits above the low 32, the float amount in the low 32.
package units

object PackedUnit {
    @JvmStatic fun typeOf(value: Long): Long = value and 0xFF00000000L
    @JvmStatic fun amountOf(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())
}

object UnitType {
    @JvmStatic fun matches(type: Long, other: Long): Boolean = type == other
}
