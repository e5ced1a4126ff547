/*
 * Applies transform to the packed pair's high 32 bits; the result's low half is zero.
 */
package unnamed

class IntOffsetMapper(val transform: (Int) -> Int) : (PackedIntPair) -> LongMath {
    override fun invoke(p1: PackedIntPair): LongMath {
        val X = transform((p1.packed shr 32).toInt())
        return LongMath(X.toLong() shl 32)
    }
}
