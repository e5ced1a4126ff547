package unnamed

class ScrollToOffsetCoroutine(
    private val state: ScrollableState2,
    private val velocity: Long
) {
    suspend fun run() {
        val host = state.host
        val density = layoutNodeOf(state).density
        // Both components unpacked from velocity are converted to pixels with the density of the
        // state's layout node.
        val x = density.toPx(unpackX(velocity))
        val y = density.toPx(unpackY(velocity))
        // pack both pixel values into one long: x in the high 32 bits, y in the low 32 bits
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        host.performFling(
            initialVelocity = packed,
            animationSpec = ScrollAnimationSpec<Any?>(0)
        )
    }
}
