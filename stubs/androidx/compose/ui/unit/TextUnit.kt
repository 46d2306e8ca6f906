// Stand-in for Compose's TextUnit and TextUnitType, as packed longs: type bits above the low 32, the float amount in the low 32.
package androidx.compose.ui.unit

object TextUnit {
    @JvmStatic fun getType_UIouoOA(value: Long): Long = value and 0xFF00000000L
    @JvmStatic fun getValue_impl(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())
}

object TextUnitType {
    @JvmStatic fun equals_impl0(type: Long, other: Long): Boolean = type == other
}
