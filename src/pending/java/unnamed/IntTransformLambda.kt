package unnamed

import kotlin.jvm.internal.Lambda

class IntTransformLambda(
    val transformer: (Int) -> Int
) : Lambda<ReactionCount>(1), (SheetAnchorInfo) -> ReactionCount {

    override fun invoke(it: SheetAnchorInfo): ReactionCount {
        // Applies the transformer to the low 32 bits and packs the result into the low 32 bits.
        val lowBits = (it.packedValue and 0xffffffffL).toInt()
        // Masking drops the sign extension, so -1 becomes 0xFFFFFFFF and the high 32 bits stay
        // zero.
        val packed = transformer(lowBits).toLong() and 0xffffffffL
        return ReactionCount(packed)
    }
}
