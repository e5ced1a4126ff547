/*
 * Routes nested-scroll deltas and flings to an anchored sheet state. Offsets and velocities travel
 * as a long whose low 32 bits hold y as float bits. Drags from source 1 go to the sheet: before
 * the child only negative y, after the child any y. Flings settle the sheet.
 */
package unnamed

class FlingBehaviorAdapter(
    private val scrollState: AnchoredSheetState<*>
) : AnimationSpecBase {
    override fun consumePreFling(source: Int, available: Long): Long {
        val availableY = Float.fromBits((available and 0xffffffffL).toInt())
        // Other sources and non-negative y consume nothing, which leaves the whole delta to the
        // child.
        return if (availableY < 0f && source == 1) {
            toPackedVelocity(scrollState.consumeDelta(availableY))
        } else {
            0L
        }
    }

    override suspend fun performFling(consumed: Long, available: Long): PackedVelocity {
        val initialVelocity = PackedVelocity.y(available)
        scrollState.settle(initialVelocity)
        // The whole available velocity is reported as consumed, whatever settle did.
        return PackedVelocity(available)
    }

    // Packs x = 0 and y = value into one long, y in the low 32 bits
    fun toPackedVelocity(value: Float): Long {
        val x = 0.0f.toRawBits().toLong()
        return (value.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
    }

    override fun consumePostFling(source: Int, consumed: Long, available: Long): Long =
        if (source == 1) {

            val availableY = Float.fromBits((available and 0xffffffffL).toInt())
            toPackedVelocity(scrollState.consumeDelta(availableY))
        } else {
            0L
        }

    override suspend fun performPostFling(
        initialVelocityParam: Long
    ): PackedVelocity {

        val initialVelocity = PackedVelocity.y(initialVelocityParam)
        val state = scrollState
        val offset = state.currentOffset()

        // Settles only for a negative velocity while the sheet offset is above its minimum anchor;
        // otherwise it reports zero consumed.
        return if (initialVelocity < 0f && offset > state.anchors().minAnchor()) {

            state.settle(initialVelocity)

            PackedVelocity(initialVelocityParam)
        } else {

            PackedVelocity(0L)
        }
    }
}
