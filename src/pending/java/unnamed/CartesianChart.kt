/*
 * Draws a cartesian chart from models supplied by a CartesianChartModelProducer. CartesianChart
 * registers for model updates and reads the current and previous models and ranges from a shared
 * ModelsState. It shows the caller's content until a model exists, then hands off to ChartContent.
 * ChartContent builds a MeasuringContext, links scroll, zoom and pointer gestures to chartState
 * and zoomState, and draws each frame through ChartDrawer on a full-size Canvas inside ChartBox.
 * The producer must stay the same object across recompositions.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
public fun CartesianChart(
	chart: Chart,
	modelProducer: CartesianChartModelProducer,
	modifier: Modifier = Modifier,
	chartState: ChartState = rememberChartState(),
	zoomState: ChartZoomState,
	animationSpec: ModelAnimationSpec,
	animateIn: Boolean,
	content: @Composable BoxScope.() -> Unit = {},
) {
	val modelUpdateTracker = remember { ModelUpdateTracker() }
	val chartId = chart.id
	// The same producer has to be kept across recompositions.
	var previousModelID: Int? by remember { ValueWrapper<Int?>(null) }
	val modelHash = modelProducer.hashCode()
	// The first composition only records the hash. A later composition whose producer has a
	// different hash calls fail and returns without composing a chart.
	if (previousModelID != null && modelHash != previousModelID) {
		fail("A new `CartesianChartModelProducer` was provided. Run data updates via `runTransaction`, not by creating new `CartesianChartModelProducer`s.")
		return
	}
	previousModelID = modelHash
	// The model state and the lock are keyed on the chart id, so a chart with a new id starts with
	// fresh state.
	val modelsState = remember(chartId) { ModelsState() }
	val updateLock = remember(chartId) { ModelUpdateLock() }
	val isPreview = LocalInspectionMode.current
	val scope = rememberCoroutineScope { modelUpdateContext(isPreview) }
	val chartHolder = remember { ValueWrapper(chart) }
	// The holder is remembered once but refreshed on every composition. The registration, which is
	// not rebuilt when only the chart changes, still sees the current chart through it.
	chartHolder.value = chart
	val registerForUpdates = remember(
		animationSpec,
		isPreview,
		modelsState,
		animateIn,
		scope,
		chartHolder,
		modelProducer,
		updateLock,
		modelUpdateTracker
	) {
		ModelUpdateRegistration(
			scope,
			animationSpec,
			isPreview,
			modelsState,
			animateIn,
			chartHolder,
			modelProducer,
			updateLock,
			modelUpdateTracker
		)
	}
	ModelUpdatesEffect(chart.id, animateIn, isPreview, registerForUpdates)
	// Reading modelsState.value here makes this composable recompose whenever the registration
	// publishes new models.
	val models = modelsState.value
	val model = models.model
	val previousModel = models.previousModel
	val ranges = models.ranges
	val extras = models.extras
	ChartBox(modifier) {
		// Until the first model arrives, the caller's content slot is shown in place of the chart.
		if (model != null) {
			ChartContent(chart, model, chartState, zoomState, ranges, previousModel, extras)
		} else {
			content()
		}
	}
}

// Lays the chart out at a fixed height across the full width.
@Composable
public fun ChartBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
	Box(modifier = modifier.height(200.dp).fillMaxWidth(), content = content)
}

/**
 * Measures and draws one model and wires the gesture handlers that change scroll and zoom state.
 */
@Composable
public fun ChartContent(
	chart: Chart,
	model: ChartModel,
	chartState: ChartState,
	zoomState: ChartZoomState,
	ranges: ChartRanges,
	previousModel: ChartModel?,
	extras: ModelExtras,
) {
	val marker = chart.marker
	val valuesProvider = chart.valuesProvider
	val modelExtras = model.extras
	val scrollEnabled = chartState.scrollEnabled
	val zoomEnabled = zoomState.zoomEnabled
	// One RectF is kept across compositions and given to both the measuring context and the
	// drawer, so both work on the same bounds object.
	val canvasBounds = remember { RectF() }
	val pointerPositionState = remember { mutableStateOf<PointerPosition?>(null) }
	val scrollAndZoomEnabled = scrollEnabled && zoomEnabled
	val values = remember(valuesProvider, modelExtras) { valuesProvider(modelExtras) }
	val pointerPosition = pointerPositionState.value
	val density = LocalDensity.current
	val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
	val cache = remember { MeasuringCache() }
	// pointerPosition is one of the keys, so each pointer move builds a new measuring context, and
	// through it a new draw callback.
	val measuringContext = remember(
		canvasBounds,
		density,
		extras,
		isLtr,
		model,
		ranges,
		scrollEnabled,
		scrollAndZoomEnabled,
		values,
		pointerPosition,
		cache
	) {
		MeasuringContext(
			canvasBounds,
			density.density,
			extras,
			isLtr,
			DensityConverter(density),
			model,
			ranges,
			scrollAndZoomEnabled,
			values,
			pointerPosition,
			cache
		)
	}
	val scope = rememberCoroutineScope()
	val previousModelId = remember { ValueWrapper(model.id) }
	val drawState = remember { IntHolder(0) }
	LaunchedEffect(chartState.scrollEvents, ScrollEffect(chartState, pointerPositionState))
	LaunchedEffect(zoomState, chartState, ZoomEffect(zoomState, chartState))
	DisposableEffect(chartState, ScrollStateEffects(chartState, 0))
	// The zoom handler is remembered, so it reads the zoom behaviour through this state and gets
	// the latest value without being rebuilt.
	val zoomBehaviorState = rememberUpdatedState(chart.zoomBehavior)
	// Pointer tracking is only needed when the chart has a marker.
	val onPointerPositionChange = remember(marker == null) {
		// component2 of a MutableState is its setter, so pointer moves are written straight into
		// pointerPositionState.
		if (marker != null) pointerPositionState.component2() else null
	}
	val onZoom = remember(zoomState, chartState, scope) {
		// The handler is rebuilt only when zoomState, chartState or scope changes. A null handler
		// leaves out the zoom gesture layer below.
		if (zoomEnabled) ZoomHandler(scope, zoomState, chartState, zoomBehaviorState) else null
	}
	val baseModifier = Modifier.fillMaxSize()
		.scrollable(chartState.scrollableState, Orientation.Horizontal, enabled = scrollEnabled)
		.pointerInput(onZoom, onPointerPositionChange, PointerHandler(chartState, onZoom, onPointerPositionChange))
	// The extra zoom gesture layer is added only when scrolling is enabled and a zoom handler
	// exists. In every other case an empty Modifier is chained.
	val zoomModifier = if (scrollEnabled && onZoom != null) {
		Modifier.pointerInput(onPointerPositionChange, onZoom, ZoomGestureHandler(onPointerPositionChange, onZoom))
	} else {
		Modifier
	}
	val chartModifier = baseModifier.then(zoomModifier)
	val onDraw = remember(
		canvasBounds,
		drawState,
		chart,
		measuringContext,
		zoomState,
		chartState,
		model,
		previousModelId,
		scope,
		previousModel
	) {
		ChartDrawer(
			canvasBounds,
			drawState,
			chart,
			measuringContext,
			zoomState,
			chartState,
			model,
			scope,
			previousModelId,
			previousModel
		)
	}
	Canvas(modifier = chartModifier, onDraw = onDraw)
}
