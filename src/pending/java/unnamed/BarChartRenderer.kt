/*
 * Lays out and draws grouped bar charts, with the sets at one x value either stacked on each other
 * or placed side by side with gaps between them. calculateBounds reserves horizontal room from the
 * bar widths. updateState and animate move per-entry heights and opacity through animationSpec
 * into the ExtraStore under stateKey, and drawBars reads them back when it draws. During drawBars,
 * pendingEntries carries running stack heights per x value across the sets of one pass and is
 * cleared at the end of the pass. currentEntries is rebuilt in the same pass with the drawn
 * columns and is exposed as activeEntries.
 */
package unnamed

import java.util.Objects
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class BarChartRenderer(
    val itemFactory: BarItemFactory,
    val stackPosition: (TypedMap) -> StackPosition,
    val orientation: ChartOrientation,
    val barStyle: BarStyle,
    val coordinateMapper: CoordinateMapper,
    val animationSpec: AnimationSpec<FloatLineDataSet.FloatEntry, FloatLineDataSet>,
    val stateKey: TypedMap.Key2<FloatLineDataSet>,
) : ChartRenderer2<StackedChartItem>() {

    /**
     * Extra horizontal room added to each x slot by calculateBounds, converted with toPixels.
     */
    val spacing: Float = 16f

    /**
     * Columns drawn in the latest drawBars pass, keyed by x value; cleared at the start of each
     * pass, so it only holds the last frame.
     */
    val currentEntries = LinkedHashMap<Double, MutableList<BarGroup2>>()

    /**
     * Running positive and negative stack totals per x value during one stacked drawBars pass;
     * emptied when the pass ends, so the next frame stacks from the x axis again.
     */
    val pendingEntries = LinkedHashMap<Double, StackInfo>()

    /**
     * The height fields are pixel sums that place the next bar, while the Y fields sum the raw
     * values.
     */
    data class StackInfo(
        var topY: Double = 0.0,
        var bottomY: Double = 0.0,
        var topHeight: Float = 0f,
        var bottomHeight: Float = 0f,
    )

    override val activeEntries
        get() = currentEntries


    /**
     * createBarItemAt supplies the per-set bar that is used to measure widths, while createBarItem
     * supplies the bar that is actually drawn for an entry.
     */
    interface BarItemFactory {
        fun createBarItemAt(index: Int, extras: TypedMap): BarItem
        fun createBarItem(entry: StackedChartItem.Entry, setIndex: Int, extras: TypedMap): BarItem
    }

    /**
     * Decides how the sets at one x are arranged and which lower and upper values drawShape passes
     * to coordinateMapper.
     */
    sealed interface StackPosition {
        object StackedMode : StackPosition {
            override fun getLowerValue(item: StackedChartItem) = item.lowerStacked
            override fun getUpperValue(item: StackedChartItem) = item.upperStacked

            override fun equals(other: Any?): Boolean = this === other || other is StackedMode

            override fun hashCode(): Int = -805627651

            override fun toString(): String = "Stacked"
        }

        /**
         * percentage is used as the gap between neighbouring bars, converted with toPixels;
         * equality and hash depend only on it.
         */
        class PercentageStack(val percentage: Float = 8f) : StackPosition {
            override fun getLowerValue(item: StackedChartItem) = item.lowerPercent
            override fun getUpperValue(item: StackedChartItem) = item.upperPercent

            override fun equals(other: Any?): Boolean =
                this === other || other is PercentageStack && percentage == other.percentage

            override fun hashCode(): Int = percentage.hashCode()
        }

        fun getUpperValue(item: StackedChartItem): Double
        fun getLowerValue(item: StackedChartItem): Double
    }

    /**
     * The width of each x slot is spacing plus the group's width, and start and end each get half
     * the group width so the outermost bars keep room.
     */
    override fun calculateBounds(
        context: RenderContext,
        bounds: MeasureContext,
        shape: StackedChartItem
    ) {
        // With no stacks the size falls back to 1, so measureStackHeight still has one bar to
        // measure.
        val size = shape.stacks.takeIf { it.isNotEmpty() }?.size ?: 1
        val maxWidth = measureStackHeight(context, size, stackPosition(shape.attributes))

        // Example: a group 40 px wide with 16 px spacing gives sh 56, and start and end of 20
        // each.
        val sh = context.toPixels(spacing) + maxWidth
        val sv = maxWidth / 2f

        val start = context.toPixels(0f) + sv
        val end = context.toPixels(0f) + sv
        val top = context.toPixels(0f)
        val bottom = context.toPixels(0f)

        bounds.ensureValues(
            sh,
            start,
            end,
            top,
            bottom
        )
    }

    override fun updateState(
        item: StackedChartItem?,
        dimensions: CartesianRanges,
        state: ExtraStore
    ) {
        // The previously stored animated model is the starting point of the transition.
        val visibility = state.get(stateKey)
        val targetState = if (item != null) {
            FloatLineDataSet(
                item.stacks.map { stackedEntries ->
                    stackedEntries.associate {
                        // The target is the entry's height as a fraction of the y range length; y
                        // of -15 over a range of length 60 gives 0.25. The sign is dropped because
                        // drawBars takes direction from y.
                        it.x to FloatLineDataSet.FloatEntry(
                            (it.y.absoluteValue / dimensions.getRange(null).length).toFloat()
                        )
                    }
                },
                1f
            )
        } else null
        animationSpec.setStates(visibility, targetState)
    }

    override suspend fun animate(state: ExtraStore, progress: Float) {
        // A null model removes the key, so drawBars falls back to unanimated heights and full
        // opacity.
        val model = animationSpec.interpolate(progress)
        if (model != null) {
            state.values[stateKey] = model
        } else {
            state.values.remove(stateKey)
        }
    }

    /**
     * Reports the mapped x and y and the lower and upper values chosen by the current
     * StackPosition, so the shared ranges can widen to include them.
     */
    override fun drawShape(context: MutableRanges, item: StackedChartItem) {
        val attributes = item.attributes
        val mode = stackPosition(attributes)
        val lowerValue = mode.getLowerValue(item)
        val upperValue = mode.getUpperValue(item)
        context.tryUpdate(
            coordinateMapper.mapX(item.x, attributes),
            coordinateMapper.mapY(item.y, attributes),
            coordinateMapper.mapLower(lowerValue, upperValue, item.attributes),
            coordinateMapper.mapUpper(lowerValue, upperValue, item.attributes)
        )
    }

    /**
     * Draws every non-empty set inside one alpha layer and records the drawn columns per x.
     */
    override fun DrawContext.drawBars(item: StackedChartItem) {
        currentEntries.clear()
        val dim = ranges
        val state = extras.get(stateKey)
        val stacks = item.stacks
        val yRange = dim.getRange(null)
        bounds.height()
        val bottom = bounds.bottom
        val offsetPercent = (yRange.start / yRange.length).toFloat()

        // Example: a range of -10..30 with height 200 and bottom 500 gives offsetPercent -0.25 and
        // xAxisLevel 450.
        val xAxisLevel = bounds.height() * offsetPercent + bottom
        val attributes = item.attributes

        val mode = stackPosition(attributes)
        val visibleRanges = visibleXRange(this)

        // A single layer applies the animated opacity to all bars at once; with no state the layer
        // is fully opaque.
        canvas.saveLayerAlpha(
            0f, 0f,
            canvas.width.toFloat(), canvas.height.toFloat(),
            ((state?.opacity ?: 1f) * 255f).roundToInt()
        )
        stacks.forEachIndexed { setIndex, stack ->
            if (stack.isEmpty()) return@forEachIndexed
            val stackSize = stacks.size
            // In percentage mode each set moves right by the widths of the sets before it plus one
            // gap for each of them; stacked sets all share the same x.
            val localWidth = when (mode) {
                is StackPosition.PercentageStack -> stackOffset(this, setIndex) + setIndex * toPixels(mode.percentage)
                StackPosition.StackedMode -> 0f
            }
            val start = horizontalStart(bounds, isLtr)
            val startPadding = layerDimensions.startPadding

            // Subtracting half the group width centres the group on its x value, and
            // directionMultiplier mirrors the offset for right-to-left layouts.
            val shiftWidth = localWidth - measureStackHeight(this, stackSize, mode) / 2f
            val graphX = (directionMultiplier * shiftWidth + startPadding) * zoom + start - scroll

            val allowedLowerBound = dim.minX
            val allowedUpperBound = dim.maxX
            val visibleMinimum = visibleRanges.start
            val visibleMaximum = visibleRanges.endInclusive

            // firstVisible counts the entries left of the allowed range, firstOffscreen those left
            // of the visible range, and lastVisible those up to the visible maximum.
            var endIdx = 0
            var firstVisible = 0
            var firstOffscreen = 0
            var lastVisible = 0

            // Finds the entries to draw: the visible ones plus one neighbour on each side.
            for (entry in stack) {
                // Stopping at the last index keeps endIdx at most stack.size - 1, so
                // subList(first, last + 1) stays in bounds.
                if (entry.x > allowedUpperBound || endIdx == stack.size - 1) {
                    break
                }

                when {
                    entry.x < allowedLowerBound -> {
                        firstVisible++
                        firstOffscreen++
                        lastVisible++
                    }

                    entry.x < visibleMinimum -> {
                        firstOffscreen++
                        lastVisible++
                    }

                    entry.x <= visibleMaximum -> {
                        lastVisible++
                    }
                }
                endIdx++
            }

            // first never falls before the entries that lie outside the allowed x range.
            val first = (firstOffscreen - 1).coerceAtLeast(firstVisible)
            val last = (lastVisible + 1).coerceAtMost(endIdx)
            stack.subList(first, last + 1).forEach { entry ->
                val entryState = state?.getOrNull(setIndex)?.get(entry.x)
                // Without animated state the height fraction is computed directly, the same way as
                // updateState's target.
                val entryValue = entryState?.value ?: (abs(entry.y) / yRange.length).toFloat()
                val y = bounds.height() * entryValue
                val xValue = entry.x
                val yValue = entry.y

                val xOffset = xValue - dim.minX
                val xStep = dim.xStep
                val barItem = itemFactory.createBarItem(entry, setIndex, attributes)
                // Example: minX 0, x 3, xStep 1 and xSpacing 20 put the entry 60 px from the group
                // origin.
                val width = layerDimensions.xSpacing * (xOffset / xStep).toFloat()

                val relativeItemX = toPixels(itemFactory.createBarItemAt(setIndex, attributes).width / 2f)
                val barX = (directionMultiplier * relativeItemX + width) * zoom + graphX

                val y1: Float
                val y2: Float

                when (mode) {
                    StackPosition.StackedMode -> {
                        // Positive bars stack upward from the axis and negative bars downward,
                        // each starting where the earlier sets at the same x ended.
                        val stackInfo = pendingEntries.getOrPut(xValue) { StackInfo() }

                        y2 = when {
                            // Example: with xAxisLevel 450, a first positive bar of 40 px spans
                            // 450 up to 410, and a second bar of 30 px then spans 410 up to 380.
                            yValue >= 0 -> xAxisLevel - stackInfo.topHeight
                            else -> stackInfo.bottomHeight + xAxisLevel + y
                        }
                        // The top edge never lies below the bottom edge.
                        y1 = (y2 - y).coerceAtMost(y2)

                        when {
                            yValue >= 0 -> {
                                stackInfo.topY += yValue
                                stackInfo.topHeight += y
                            }

                            else -> {
                                stackInfo.bottomY += yValue
                                stackInfo.bottomHeight += y
                            }
                        }
                    }

                    is StackPosition.PercentageStack -> {
                        // Each percentage-mode bar starts at the axis; a negative bar of 40 px
                        // with the axis at 450 spans down to 490.
                        y2 = xAxisLevel + if (yValue < 0) y else 0f
                        y1 = y2 - y
                    }
                }

                // The label point is the bar edge farther from the axis.
                val labelY = if (yValue < 0) y2 else y1
                val thickness = barItem.width
                // Only bars whose centre lies within the bounds, with 1 px of slack, are recorded
                // as columns; every bar is still drawn below.
                if (!(barX <= bounds.left - 1f) && !(barX >= bounds.right + 1f)) {
                    val top = labelY.coerceIn(bounds.top, bounds.bottom)
                    var color = barItem.color
                    // A fully transparent color falls back to the item's other color.
                    if ((color.argb shr 24 and 0xff) == 0) {
                        color = barItem.fallbackColor
                    }
                    toPixels(thickness)
                    val column = ColumnMarker.Column2(entry, top, color.argb)
                    // Percentage mode records a separate group for each bar, while stacked mode
                    // keeps one group per x and appends each set's column to it.
                    when (mode) {
                        is StackPosition.PercentageStack -> {
                            currentEntries.getOrPut(xValue) { ArrayList() }
                                .add(BarGroup2(xValue, barX, mutableListOf(column)))
                        }

                        StackPosition.StackedMode -> {
                            currentEntries.getOrPut(xValue) { mutableListOf(BarGroup2(xValue, barX, ArrayList())) }
                                .last()
                                .columns
                                .add(column)
                        }
                    }
                }

                // Multiplying by directionMultiplier swaps the left and right edges in
                // right-to-left layouts.
                val halfWidth = toPixels(thickness) * directionMultiplier / 2f
                barItem.draw(this, barX - halfWidth, y1, barX + halfWidth, y2)

                when (mode) {
                    is StackPosition.PercentageStack -> {
                        stacks.size
                        if (setIndex == 0) {
                            xValue.compareTo(dim.minX)
                        }
                        if (setIndex == stacks.size - 1) {
                            xValue.compareTo(dim.maxX)
                        }
                    }

                    StackPosition.StackedMode -> if (setIndex == stacks.size - 1) {
                        stacks.size
                        pendingEntries.getValue(xValue)
                        dim.minX
                        dim.maxX
                    }
                }
            }
        }

        // Pairs with saveLayerAlpha above; clearing pendingEntries resets stacking for the next
        // frame.
        canvas.restore()
        pendingEntries.clear()
    }

    /**
     * Returns the horizontal width of one x group in pixels: the widest bar when stacked, or all
     * bar widths plus size - 1 gaps. Example: three bars 8 wide with a gap of 8 give 8 when
     * stacked and 40 side by side. size must be at least 1, because maxOf fails on an empty range.
     */
    fun measureStackHeight(context: RenderContext, size: Int, mode: StackPosition) = when (mode) {
        StackPosition.StackedMode -> context.toPixels((0..<size).maxOf {
            itemFactory.createBarItemAt(it, context.model.extras).width
        })

        is StackPosition.PercentageStack -> stackOffset(context, size) + context.toPixels(mode.percentage) * (size - 1)
    }

    /**
     * Sums the widths first and converts once; a size of 0 gives 0.
     */
    fun stackOffset(context: RenderContext, size: Int): Float {
        var offset = 0f
        for (i in 0..<size) {
            offset += itemFactory.createBarItemAt(i, context.model.extras).width
        }
        return context.toPixels(offset)
    }

    /**
     * stateKey takes no part in equality.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is BarChartRenderer &&
            itemFactory == other.itemFactory &&
            spacing == other.spacing &&
            stackPosition == other.stackPosition &&
            orientation == other.orientation &&
            barStyle == other.barStyle &&
            coordinateMapper == other.coordinateMapper &&
            animationSpec == other.animationSpec

    /**
     * Hashes only fields that equals compares, plus constants, so equal renderers get equal
     * hashes.
     */
    override fun hashCode(): Int =
        Objects.hash(
            itemFactory,
            spacing,
            stackPosition,
            null,
            orientation,
            barStyle,
            0f,
            coordinateMapper,
            null,
            animationSpec
        )
}
