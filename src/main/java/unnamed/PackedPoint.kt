package unnamed

@kotlin.jvm.JvmInline
value class PackedPoint(
    val packedValue: Long,
) {
    override fun toString(): String {
        // x is in the high 32 bits and y in the low 32, as float bits; 0x3F800000_40000000 prints
        // Point(x=1.0, y=2.0).
        return "Point(x=${Float.fromBits((packedValue shr 32).toInt())}, y=${Float.fromBits((packedValue and 0xffffffffL).toInt())})"
    }
}
