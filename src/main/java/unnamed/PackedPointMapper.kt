/*
 * Rewrites the upper 32 bits of a PackedSize through mapper and keeps the lower 32 bits unchanged.
 */
package unnamed

class PackedPointMapper(val mapper:(Int) -> Int) : (PackedSize) -> PackedSize {
    override fun invoke(size:PackedSize):PackedSize {
        val packed = size.packed
        val width = packed shr 32
        val otherValue = packed and 0xFFFFFFFF
        val newWidth = mapper(width.toInt())
        // Example: with upper 10, lower 20 and a doubling mapper, the result has upper 20 and
        // lower 20.
        val newPacked = (newWidth.toLong() shl 32) or otherValue
        return PackedSize(newPacked)
    }
}
