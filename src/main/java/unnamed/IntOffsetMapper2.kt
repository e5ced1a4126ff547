/*
 * Replaces the high 32 bits of a packed size with transform of them, leaving the low 32 bits
 * unchanged.
 */
package unnamed

class IntOffsetMapper2(val transform: (Int) -> Int) : (PackedSize) -> PackedSize {
    override fun invoke(packedSize: PackedSize): PackedSize {
        val x = transform(packedSize.packed.shr(32).toInt())
        val y = packedSize.packed.toInt()
        val newPacked = (x.toLong().shl(32)) or (y.toLong() and 0xffffffffL)
        return PackedSize(newPacked)
    }
}
