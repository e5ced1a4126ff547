/*
 * Passes a vertical velocity to the scroll-by-offset action in the owner's node config as a packed
 * offset, and returns the y amount that the action consumed.
 */
package unnamed

class FloatTransformLambda(
    private val owner: ScrollOwner
) {
    suspend fun transform(velocity: Float): Float {
        // checkNotNull throws IllegalStateException when the node has no scroll-by-offset action.
        val pre = checkNotNull(actionOrNull(owner.node.config, ScrollActions.scrollByOffset))
        val prevShould = owner.node.config.lookup(ScrollKeys.verticalAxisRange)
        // x = 0f in the high 32 bits, y = velocity in the low 32 bits
        val available = PackedOffset(
            (0f.toRawBits().toLong() shl 32) or (velocity.toRawBits().toLong() and 0xffffffffL)
        )
        val consumed = pre.invoke(available)
        val consumedY = Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())

        return consumedY
    }
}
