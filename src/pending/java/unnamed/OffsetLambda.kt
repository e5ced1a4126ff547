package unnamed

class OffsetLambda(
    private val state: p70<*>,
    private val mapper: (Int) -> Int
) : (Int) -> Int {

    override fun invoke(p1: Int): Int {
        // Packed values keep the width in the high 32 bits, so shifting extracts it.
        val containerWidth = (p70.g(state) shr 32).toInt()
        // Packs p1 as both width and height of a square size
        val size = p1.toLong()
        val contentWidth = (state.b.a(size shl 32 or (size and 0xffffffffL), p70.g(state), rxb.Ltr) shr 32).toInt()
        return mapper(containerWidth - contentWidth)
    }
}
