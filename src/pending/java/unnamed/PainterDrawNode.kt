/*
 * Paints a solid color, a brush, or both behind a node's content, clipped to shape. A rectangle
 * shape fills the whole draw area directly. Any other shape uses an outline cached by size, layout
 * direction and shape, and refresh clears that cache before invalidating the node. Semantics
 * receive the shape through ShapeSemantics.assign.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PainterDrawNode : mae.c(), DrawNode, Refreshable, PlayerControls {

    @JvmField var color: Long = 0L
    @JvmField var brush: s82? = null
    @JvmField var alpha: Float = 0f
    /**
     * The default rectangle takes the fast path that skips the outline cache entirely.
     */
    @JvmField var shape: TimelineFactory = DpValues.RECTANGLE

    override fun releaseResources() {}
    override fun isExpanded(): Boolean = false
    override fun isVisible(): Boolean = false
    override fun isChecked(): Boolean = false
    override fun setHandler(event: SemanticsPropertyReceiver) { ShapeSemantics.assign(event, shape) }

    // Packed NaN size marks the cached outline as unset
    @JvmField var lastSize: Long = 9205357640488583168L
    @JvmField var lastLayoutDirection: LayoutDirection? = null
    @JvmField var lastOutline: OutlineShape? = null
    @JvmField var lastShape: TimelineFactory? = null
    /**
     * Right after ReadObserver.observe returns on a cache miss, the rebuilt outline is read from
     * here and the field is cleared, so no stale outline carries into the next miss.
     */
    @JvmField var tmpOutline: OutlineShape? = null

    /**
     * Resetting every cache key forces the next non-rectangle draw to rebuild the outline.
     */
    override fun refresh() {
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        lastOutline = null
        lastShape = null
        NodeInvalidator.invalidate(this)
    }

    override fun drawPainterContent(drawScope: DrawScopeDelegate) {
        if (shape === DpValues.RECTANGLE) {
            if (!Color2.matches(color, Color2.NONE)) {
                // A color equal to Color2.NONE is skipped, so a brush-only node paints nothing
                // extra.
                ImagePainter.fillColor(drawScope, color, 0L, 0L, 0f, null, null, 0, 126)
            }
            val brush = this.brush
            if (brush != null) {
                ImagePainter.fillBrush(drawScope, brush, 0L, 0L, alpha, null, null, 0, 118)
            }
        } else {
            // Check cache validity
            val cacheValid = FloatSize.equalsPacked(drawScope.size, lastSize) &&
                    drawScope.layoutDirection === lastLayoutDirection &&
                    lastShape == shape
            val outline: OutlineShape? = if (cacheValid) {
                lastOutline!!
            } else {
                // Cache miss: rebuild the outline while observing its reads
                ReadObserver.observe(this, TextLayoutUpdater(this, drawScope))
                val created = tmpOutline
                tmpOutline = null
                created
            }
            // Update cache keys
            lastOutline = outline
            lastSize = drawScope.size
            lastLayoutDirection = drawScope.layoutDirection
            lastShape = shape
            // The outline must be non-null here, or this throws after the cache keys have already
            // been overwritten.
            outline!!

            if (!Color2.matches(color, Color2.NONE)) {
                OutlineDrawing.fillColor(drawScope, outline, color)
            }
            val brush = this.brush
            if (brush != null) {
                OutlineDrawing.fillBrush(drawScope, outline, brush, alpha, null, 56)
            }
        }
        // Content is drawn after the fills, so it appears over the background.
        drawScope.drawContent2()
    }
}
