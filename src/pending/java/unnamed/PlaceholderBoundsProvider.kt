/*
 * Turns the bounds held by a placeholder's tracker into a pixel rectangle, using a fixed default
 * density. It returns null when either corner of the tracked bounds is not finite. It returns
 * ActionResult2.Zero when a corner is unspecified or converts to the unspecified packed value.
 * Otherwise it returns the rectangle unpacked from both converted corners.
 */
package unnamed

@JvmInline
value class PlaceholderBoundsProvider(
    val placeholderState: PlaceholderState
) {
    fun boundsOf(): ActionResult2? {
        val tracker = placeholderState.boundsTracker()
        val bounds = tracker.bounds
            .value
            .takeIf { it.topLeft.isFinite() && it.bottomRight.isFinite() }
            ?: return null
        val density = DefaultDensity
        val bottomRight = bounds.bottomRight
        val topLeft = bounds.topLeft
        if (!topLeft.isUnspecified() && !bottomRight.isUnspecified()) {
            val topLeftPx = tracker.toPixels(topLeft, density)
            val bottomRightPx = tracker.toPixels(bottomRight, density)
            // Both packed offsets must differ from the unspecified (NaN, NaN) value
            if ((topLeftPx and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                (bottomRightPx and 0x7fffffff7fffffffL) != 9205357640488583168L
            ) {
                return RectFactory.unpackRect(topLeftPx, bottomRightPx)
            }
        }
        return ActionResult2.Zero
    }
}
