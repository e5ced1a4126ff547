/*
 * Renders one chart frame each time it is invoked with a draw scope. It resets the shared
 * measurement state, lets every layer, axis and marker contribute to the insets, and derives the
 * plot rectangle and each axis rectangle from those insets. It then settles zoom and scroll before
 * drawing. The layers are visited twice through chartConfig.forEachLayer, first with its measure
 * action and then with its draw action. Axes, decorations and markers draw both before and after
 * the layer bitmap is copied. The measureContext, insets and chartConfig collections are reused
 * from frame to frame, so each frame zeroes them first. renderContext.reset() closes only those
 * frames that get past both early returns.
 */
package unnamed

import android.graphics.RectF
import java.util.Objects
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is a function of the draw scope, so it can be passed where a draw callback is
 * expected. The objects it holds keep their state, such as extrasHash, zoom and scroll, between
 * calls.
 */
class ChartRenderer (
    private val bounds: RectF,
    private val measureContext: MeasureContext,
    private val chartConfig: ChartConfig,
    renderContext: MutableRenderContext,
    private val chartScope: ChartScope,
    private val chartState: ChartState,
    private val timeline: ChartData,
    private val scope: CoroutineScope,
    private val valueHolder: ValueHolder,
    private val seriesState: ChartData
) : (yb7) -> Unit {
    private val renderContext: RenderContext = renderContext

    override fun invoke(drawScope: yb7) {
        val canvas = fx.a(drawScope.k1().a())
        // A canvas with zero width or height draws nothing and leaves all shared state from the
        // previous frame untouched.
        if (canvas.width == 0 || canvas.height == 0) {
            return
        }

        // The size is packed as two float bit patterns: width in the high half, height in the low half.
        val size = drawScope.e()
        // For a 300 by 200 size, the high 32 bits hold the bits of 300f and the low 32 bits hold
        // 200f, so bounds becomes (0, 0, 300, 200).
        bounds.set(
            0f, 0f,
            Float.fromBits((size shr 32).toInt()),
            Float.fromBits((size and 0xffffffffL).toInt())
        )
        // Without this reset, the in-place multiplication by zoom further down would apply to
        // values carried over from the previous frame.
        measureContext.xSpacing = 0f
        measureContext.scalableStartPadding = 0f
        measureContext.scalableEndPadding = 0f
        measureContext.unscalableStartPadding = 0f
        measureContext.unscalableEndPadding = 0f

        val layerBounds = chartConfig.layerBounds
        val marker = chartConfig.marker
        val axisManager = chartConfig.axisManager
        val persistentMarkers = chartConfig.persistentMarkers
        // The insets start at zero so that the updateInsets passes below begin from an empty
        // margin.
        chartConfig.frameTargets.clear()
        val insets = chartConfig.insets
        insets.apply {
            start = 0f
            top = 0f
            end = 0f
            bottom = 0f
        }

        // Persistent markers are dropped whenever the model's extras change.
        val extrasHash = Objects.hash(null, renderContext.model.extras)

        // A null stored hash means no earlier frame recorded one, so the first frame also clears
        // the markers and stores the hash.
        val lastExtrasHash = chartConfig.extrasHash
        if (lastExtrasHash == null || extrasHash != lastExtrasHash) {
            persistentMarkers.clear()
            chartConfig.extrasHash = extrasHash
        }

        val dataView = renderContext.model

        // The same measure action object is reused on every frame, so it is pointed at this
        // frame's contexts before forEachLayer hands it each layer of the model.
        val gridInsetStates = chartConfig.measureAction
        gridInsetStates.context = renderContext
        gridInsetStates.measureContext = measureContext

        chartConfig.forEachLayer(dataView, gridInsetStates)

        val axes = axisManager.axes
        // Axes update the measure context only after all layers have been measured.
        axisManager.startAxis?.updateMeasureContext(renderContext, measureContext)
        axisManager.topAxis?.updateMeasureContext(renderContext, measureContext)
        axisManager.endAxis?.updateMeasureContext(renderContext, measureContext)
        axisManager.bottomAxis?.updateMeasureContext(renderContext, measureContext)

        // Insets are updated in the order of this list: the chart config, then the axes, then the
        // pointer marker if there is one, then the persistent markers.
        val layers = buildList<RenderCallbacks> {
            add(chartConfig)
            addAll(axes)
            if (marker != null) {
                add(marker)
            }
            addAll(persistentMarkers.values)
        }

        // Vertical insets are settled first, because the horizontal pass receives the height they
        // leave. For example, a canvas height of 500 with top 20 and bottom 40 gives plotHeight
        // 440.
        for (renderer in layers) {
            renderer.updateInsets(renderContext, insets, measureContext, renderContext.model)
        }
        val canvasHeight = renderContext.canvasBounds.height()
        val plotHeight = canvasHeight - (insets.top + insets.bottom)
        for (renderer in layers) {
            renderer.updateHorizontalInsets(renderContext, insets, plotHeight, renderContext.model)
        }

        val axisLeft = renderContext.canvasBounds.left

        // In RTL the start inset sits on the right, so the start and end widths swap sides. With a
        // canvas spanning 0 to 400, startWidth 50 and endWidth 10, LTR gives plot x from 50 to 390
        // and RTL gives 10 to 350.
        val plotLeft = (if (renderContext.isLtr) insets.startWidth() else insets.endWidth()) + axisLeft
        val plotTop = renderContext.canvasBounds.top + insets.top

        val plotRight = renderContext.canvasBounds.right - (if (renderContext.isLtr) insets.endWidth() else insets.startWidth())
        val plotBottom = renderContext.canvasBounds.bottom - insets.bottom
        layerBounds.set(
            plotLeft,
            plotTop,
            plotRight,
            plotBottom
        )

        val canvasBounds = renderContext.canvasBounds

        // The start axis fills the start margin horizontally and the plot's vertical range; in RTL
        // that margin is at the right edge.
        axisManager.startAxis?.let { axis ->
            val left = if (renderContext.isLtr) canvasBounds.left else canvasBounds.right - insets.start
            val right = if (renderContext.isLtr) canvasBounds.left + insets.start else canvasBounds.right
            axis.setBounds(left, layerBounds.top, right, layerBounds.bottom)
        }

        // The top and bottom axes span the canvas width minus both side insets, taking
        // insets.start on the left in LTR and insets.end on the left in RTL. The top axis fills
        // the top margin.
        axisManager.topAxis?.let { axis ->

            val left2 = canvasBounds.left + (if (renderContext.isLtr) insets.start else insets.end)
            val top2 = canvasBounds.top
            val right2 = canvasBounds.right - (if (renderContext.isLtr) insets.end else insets.start)
            val bottom2 = canvasBounds.top + insets.top

            axis.setBounds(
                left2, top2, right2, bottom2
            )
        }

        axisManager.endAxis?.let { axis ->
            axis.setBounds(
                if (renderContext.isLtr) canvasBounds.right - insets.end else canvasBounds.left,
                layerBounds.top,
                if (renderContext.isLtr) canvasBounds.right else canvasBounds.left + insets.end,
                layerBounds.bottom,
            )
        }

        // The bottom axis begins at the plot's bottom edge and is insets.bottom tall.
        axisManager.bottomAxis?.let { axis ->
            axis.setBounds(
                canvasBounds.left + (if (renderContext.isLtr) insets.start else insets.end),
                layerBounds.bottom,
                canvasBounds.right - (if (renderContext.isLtr) insets.end else insets.start),
                layerBounds.bottom + insets.bottom,
            )
        }

        // Each axis is told the bounds of the other three.
        axisManager.startAxis?.setRestrictedBounds(
            axisManager.topAxis?.bounds,
            axisManager.endAxis?.bounds,
            axisManager.bottomAxis?.bounds
        )
        axisManager.topAxis?.setRestrictedBounds(
            axisManager.startAxis?.bounds,
            axisManager.endAxis?.bounds,
            axisManager.bottomAxis?.bounds
        )
        axisManager.endAxis?.setRestrictedBounds(
            axisManager.topAxis?.bounds,
            axisManager.startAxis?.bounds,
            axisManager.bottomAxis?.bounds
        )
        axisManager.bottomAxis?.setRestrictedBounds(
            axisManager.topAxis?.bounds,
            axisManager.endAxis?.bounds,
            axisManager.startAxis?.bounds
        )

        // When no plot area is left after the insets, zoom, scroll and drawing are all skipped,
        // and renderContext is not reset for this frame.
        if (layerBounds.isEmpty) {
            return
        }

        chartState.value

        // Both zoom limits are recomputed every frame from the current measurements and plot
        // bounds.
        val minZoom = chartScope.minZoom.calculate(
            renderContext,
            measureContext,
            layerBounds
        )

        val maxZoom = chartScope.maxZoom.calculate(
            renderContext,
            measureContext,
            layerBounds
        )
        val zoomRange = minZoom..maxZoom
        if (zoomRange != chartScope.zoomRange) {
            chartScope.zoomRange = zoomRange
            // Re-applies the current zoom against the new range.
            chartScope.zoom = chartScope.zoom
        }

        // Until the scope reports that zoom is initialized, each frame sets the zoom to the
        // computed initial value.
        if (!chartScope.zoomInitialized) {
            val initialZoom = chartScope.initialZoom.calculate(renderContext, measureContext, layerBounds)
            chartScope.zoom = initialZoom
        }

        val zoom = chartScope.zoom
        // Only the spacing and the scalable paddings scale with zoom; the unscalable paddings stay
        // as measured. For example, xSpacing 20 at zoom 1.5 becomes 30.
        measureContext.xSpacing = measureContext.xSpacing * zoom
        measureContext.scalableStartPadding = measureContext.scalableStartPadding * zoom
        measureContext.scalableEndPadding = zoom * measureContext.scalableEndPadding

        // chartState receives this frame's contexts and plot bounds before the scroll limit, the
        // initial scroll and the auto scroll use it.
        chartState.context = renderContext
        chartState.measureContext = measureContext
        chartState.bounds = layerBounds

        val width = layerBounds.width()
        val directionMultiplier = renderContext.layoutDirectionMultiplier
        val contentWidth = measureContext.getContentWidth(renderContext)
        // Overflow is how far padding plus content exceeds the plot width, signed by the layout
        // direction. For example, padding 10, content 500 and width 400 with multiplier 1 give
        // 110, while content that fits gives a negative value that is clamped to 0.
        val overflow = (measureContext.padding + contentWidth - width) * directionMultiplier
        // The scroll limit may not point against the layout direction.
        val limited = if (renderContext.isLtr) {
            if (overflow < 0.0f) 0.0f else overflow
        } else {
            if (overflow > 0.0f) 0.0f else overflow
        }
        // ceil rounds the limit up to a whole pixel, so 110.2 becomes 111. When the limit changes,
        // value is reassigned so that chartState can apply the new maximum.
        val maxScroll = ceil(limited)
        if (maxScroll != chartState.maxValue) {
            chartState.maxValue = maxScroll
            chartState.value = chartState.value
        }
        // The initial scroll is applied once, after maxValue is known, and the flag stops it on
        // later frames.
        if (!chartState.initialScrollHandled) {
            val initialScroll = chartState.initialScroll.calculate(renderContext, measureContext, layerBounds, chartState.maxValue)
            chartState.value = initialScroll
            chartState.initialScrollHandled = true
        }

        // A new model id starts the scroll update once.
        if (timeline.id != (valueHolder.value as Number).toInt()) {
            scope.launch { chartState.autoScroll(timeline, seriesState) }
            valueHolder.value = timeline.id
        }

        // Every draw call below receives this holder, which carries the scroll value and zoom
        // settled above.
        val chartCanvasHolder = ChartCanvasHolder(renderContext, layerBounds, canvas, measureContext, chartState.value, chartScope.zoom)
        val layerCanvas = chartConfig.layerCanvas
        val decorations = chartConfig.decorations
        val markerTargets = chartConfig.markerTargets

        for (axis in axes) {
            axis.drawUnderLayers(chartCanvasHolder)
        }

        for (callbacks in decorations) {
            callbacks.beforeDraw()
        }

        // Layers are drawn into an offscreen bitmap that is copied onto the chart canvas afterwards.
        val canvasHolder = ListUtils.createBitmap(chartCanvasHolder, ChartConfig.LAYER_BITMAP_KEY)
        layerCanvas.setBitmap(canvasHolder)
        // The holder's canvas is swapped to layerCanvas only for the layer pass and then restored,
        // so axes and markers draw directly on the chart canvas.
        val previousCanvas = chartCanvasHolder.canvas
        chartCanvasHolder.canvas = layerCanvas
        val holderContext = chartCanvasHolder.context
        val model = holderContext.model
        val gridOnlyRenderer = chartConfig.drawAction

        // Like the measure action, the draw action is reused across frames and given this frame's
        // holder before the second forEachLayer pass.
        gridOnlyRenderer.drawContext = chartCanvasHolder
        chartConfig.forEachLayer(model, gridOnlyRenderer)

        chartCanvasHolder.canvas = previousCanvas

        // A persistent marker draws only when markerTargets has an entry for its key; the others
        // are skipped.
        for ((key, value) in persistentMarkers.entries) {
            val list = markerTargets[key]
            if (list != null) value.draw(chartCanvasHolder, list)
        }

        val pointerPosition = holderContext.pointerPosition

        // The marker shows the targets nearest to the pointer along x.
        val markedTargets: List<ChartMarker.Target> = if (marker == null) {
            emptyList()
        } else if (pointerPosition != null && markerTargets.isNotEmpty()) {
            // Only the pointer's x matters, and it is read from the high 32 bits in the same way
            // as the size above.
            val pointerX = Float.fromBits((pointerPosition.packedValue shr 32).toInt())
            val collection = markerTargets.values
            var closestTargets = emptyList<ChartMarker.Target>()
            var minDistance = Float.POSITIVE_INFINITY

            // Within each group, targets at equal distance share one bucket, so equally near
            // targets are marked together. Each group must be non-empty, because minBy throws on
            // no entries. A later group at an equal distance replaces the earlier one, and the
            // loop stops at the first group that is farther. For example, with the pointer at x
            // 100: group A with targets at 90 and 130 gives 10, group B at 105 gives 5 and
            // replaces it, and group C at 120 gives 20 and ends the loop.
            for (targets in collection) {
                val byDistance: MutableMap<Float, MutableList<ChartMarker.Target>> = LinkedHashMap()
                for (target in targets) {

                    val distance = abs(
                        pointerX - target.canvasX
                    )

                    byDistance.getOrPut(distance) { ArrayList() }.add(target)
                }

                val closest = byDistance.entries.minBy { it.key }
                val closestDistance = closest.key
                val closestGroup = closest.value
                if (closestDistance > minDistance) break

                minDistance = closestDistance
                closestTargets = closestGroup
            }

            // The chosen targets' hash is recorded here and set to null when there is no pointer
            // or there are no targets; with no marker at all, the stored hash is left unchanged.
            chartConfig.markedTargetsHash = closestTargets.hashCode()
            closestTargets

        } else {
            chartConfig.markedTargetsHash = null
            emptyList()
        }

        // The marker draws before the layer bitmap is copied and draws again over everything at
        // the end.
        if (markedTargets.isNotEmpty() && marker != null) {
            marker.draw(chartCanvasHolder, markedTargets)
        }

        // Copying the bitmap here places the layers above the under-layer axes, the persistent
        // markers and the marker, and below the over-layer drawing that follows.
        chartCanvasHolder.canvas.drawBitmap(
            canvasHolder,
            0f, 0f,
            null
        )

        for (axis in axes) {
            axis.drawOverLayers(chartCanvasHolder)
        }

        for (callbacks in decorations) {
            callbacks.afterDraw()
        }

        for ((key, value) in persistentMarkers.entries) {
            val list = markerTargets[key]
            if (list != null) {
                value.drawOverLayers(chartCanvasHolder, list)
            }
        }
        if (markedTargets.isNotEmpty() && marker != null) {
            marker.drawOverLayers(chartCanvasHolder, markedTargets)
        }

        // The reset runs only on frames that got past both early returns.
        renderContext.reset()
    }
}
