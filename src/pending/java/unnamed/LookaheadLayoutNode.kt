/*
 * Holds the lookahead measure and placement state for one layout coordinator: its measure result,
 * placed position and a copy of its alignment lines. applyMeasureResult stores a result, packing
 * width and height into the measured size, and copies alignment lines only when they change.
 * placeAt then records the position, invalidates the owner when it moves, and places children
 * unless placing is shallow. Neighbouring lookahead nodes are reached through the coordinator's
 * prev and next links; calculateAlignmentOffset walks these links to sum positions up to an
 * ancestor.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection

abstract class LookaheadLayoutNode(
    @JvmField val coordinator: LayoutCoordinator
) : LookaheadPlaceable(), MeasurableNode {
    @JvmField
    val lookaheadDelegate = DelegatingCoordinates(this)

    @JvmField
    var positionOffset = 0L

    @JvmField
    var alignmentLines: LinkedHashMap<Any?, Any?>? = null

    @JvmField
    var measureResult: MeasureOutcome? = null

    override val layoutNode: Closeable2
        get() = coordinator.node

    override val hasMeasureResult: Boolean
        get() = measureResult != null

    @JvmField
    val updates: IntValueMap<IntCombinerHolder> = IntMapFactory.create()

    override fun getMeasureResult(): MeasureOutcome {
        // This throws until applyMeasureResult has stored a non-null result. placeChildren and
        // setPosition both rely on it, so measuring must come before placing.
        return measureResult ?: throw ExceptionFactory.create("LookaheadDelegate has not been measured yet when " +
                "measureResult is requested.")
    }

    override fun getPrevLookaheadNode(): LookaheadPlaceable? =
        coordinator.prev?.lookaheadDelegate

    override fun getNextLookaheadNode(): LookaheadPlaceable? =
        coordinator.next?.lookaheadDelegate

    override fun getParentData(): Any? = coordinator.getParentData()

    override fun getPosition(): Long = positionOffset

    fun getAlignmentLinesOwner(): NodeCoordinates = lookaheadDelegate

    override fun placeSelf() = placeAt(positionOffset, 0f, null)

    open fun placeChildren() {
        getMeasureResult().placeChildren()
    }

    // Width in the upper 32 bits, height in the lower 32 bits
    fun getPackedSize(): Long =
        (measuredWidth.toLong() shl 32) or (measuredHeight.toLong() and 0xffffffffL)

    fun setPosition(position: Long) {
        // Invalidation runs only when the packed offset really changes. The measured callback
        // below still fires on every call unless it is skipped.
        if (!PackedOffsets.isEqual(positionOffset, position)) {
            positionOffset = position
            val layoutDelegate = coordinator.node.layoutState
            layoutDelegate.owner?.invalidate()
            invalidateLayoutNode(coordinator)
        }
        // This reads getMeasureResult, so placing a node that was never measured throws here even
        // when its position did not change.
        if (!skipsMeasuredCallback) {
            onLookaheadMeasured(getMeasureResult())
        }
    }

    fun calculateAlignmentOffset(
        ancestor: LookaheadLayoutNode,
        includeMySizeDiff: Boolean
    ): Long {
        var offset = 0L
        var node = this
        // The walk follows next links from this node. The ancestor must be reachable that way, or
        // the !! on a missing next coordinator or delegate throws.
        while (node != ancestor) {
            // A node's own offset is left out only when it is placing for alignment and
            // includeMySizeDiff is true.
            if (!node.isPlacingForAlignment || !includeMySizeDiff) {
                offset = PackedOffsets.add(offset, node.positionOffset)
            }
            node = node.coordinator.next!!.lookaheadDelegate!!
        }
        return offset
    }

    companion object {
        @JvmStatic
        fun applyMeasureResult(
            node: LookaheadLayoutNode,
            result: MeasureOutcome?
        ) {
            if (result != null) {
                val width = result.width
                // Width goes in the upper 32 bits and height in the lower 32. Height is masked so
                // a negative value cannot spill into the width bits. For example, a 10 by 20
                // result packs to (10 shl 32) or 20.
                node.setMeasuredSize((result.height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
            } else {
                // A null result resets the measured size to zero width and zero height.
                node.setMeasuredSize(0L)
            }

            // alignment lines
            if (node.measureResult != result && result != null) {
                val currentLines = node.alignmentLines
                // This skips the work when the old and new maps are both empty or hold equal
                // entries.
                if ((currentLines != null && currentLines.isNotEmpty() ||
                            result.alignmentLines.isNotEmpty()) &&
                    result.alignmentLines != node.alignmentLines) {
                    node.coordinator.node.layoutState.owner!!.alignmentLinesState.markDirty()
                    val alignmentLines =
                        node.alignmentLines
                            ?: LinkedHashMap<Any?, Any?>().also {
                                node.alignmentLines = it
                            }
                    // The node's existing map is cleared and refilled rather than replaced, so it
                    // keeps the same identity across results.
                    alignmentLines.clear()
                    alignmentLines.putAll(result.alignmentLines)
                }
            }
            // The result is stored only at the end, so the comparison above still sees the
            // previous result.
            node.measureResult = result
        }
    }

    override fun getDensity(): Float = coordinator.getDensity()
    override fun getFontScale(): Float = coordinator.getFontScale()
    override fun getLayoutDirection(): LayoutDirection = coordinator.node.layoutDirection

    override fun isLookingAhead(): Boolean = true

    override fun placeAt(position: Long, zIndex: Float, layerBlock: (PlaybackControls.() -> Unit)?) {
        setPosition(position)
        // Shallow placing updates only this node's position and leaves its children unplaced.
        if (isShallowPlacing) return
        placeChildren()
    }
}
