package unnamed

class PackedIntMapper(
    private val map: (Int) -> Int
) : Function1<PackedSize, PackedSize> {
    // Maps the low 32 bits and keeps the high 32 bits unchanged
    override fun invoke(packedSize: PackedSize): PackedSize {
        val packed = packedSize.packed
        val low = map((packed and 0xffffffffL).toInt())
        // The low int is masked so that a negative result cannot set the high bits. For example,
        // 0x0000000500000003 with map = {it + 1} gives 0x0000000500000004.
        return PackedSize((low.toLong() and 0xffffffffL) or ((packed shr 32).toInt().toLong() shl 32))
    }
}
