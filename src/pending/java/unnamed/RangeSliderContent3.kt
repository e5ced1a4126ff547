package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Content of a slider laid out inside a constraints scope.
 *
 * @param valueRange Defines the minimum and maximum range of values for the slider.
 * @param value Represents the current value of the slider.
 * @param steps Tick positions of the slider.
 * @param onValueChangeFinished Invoked when the value change is complete.
 * @param interactionSource Represents the source of user interactions with the slider.
 * @param enabled Determines if the slider is enabled for interaction.
 * @param colors Defines the colors used for the thumb and tracks.
 * @param thumbState Holds the current value change callback.
 */
class RangeSliderContent3(
    val valueRange: ClosedFloatingPointRange<Float>,
    val value: Float,
    val steps: List<Float>,
    val onValueChangeFinished: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val colors: SliderPalette,
    val thumbState: State<(Float) -> Unit>
) {
    /**
     * Draws the slider with tap and drag handling inside the given constraints.
     *
     * @param modifier The scope providing the available constraints.
     */
    @Composable
    operator fun invoke(modifier: BoxWithConstraintsScope) {
        // Later passed to draggable as reverseDirection and to the tap node.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Width of the whole slider
        val fullWidth = modifier.constraints.maxWidth.toFloat()

        // Track bounds inset by the thumb radius; boxed because the helpers below share them
        val maxPx = Ref.FloatRef()
        val minPx = Ref.FloatRef()
        val density = LocalDensity.current
        // Both bounds are inset by 10.dp. At 300px wide and density 2, maxPx is 280 and minPx is
        // 20. The floor at zero stops the bound going negative on narrow layouts.
        maxPx.element = maxOf(fullWidth - with(density) { 10.dp.toPx() }, 0.0f)
        // Capping at maxPx keeps minPx no greater than maxPx. At 10px wide, both become 0.
        minPx.element = minOf(with(density) { 10.dp.toPx() }, maxPx.element)

        val coroutineScope = rememberCoroutineScope()

        // No keys, so the offset is computed from value only on first composition. Later value
        // changes do not reset it here.
        val rawOffset = remember {
            mutableFloatStateOf(
                scaleToOffset(
                    valueRange.start, valueRange.endInclusive, value,
                    minPx.element, maxPx.element
                )
            )
        }
        val pressOffset = remember { mutableFloatStateOf(0.0f) }
        // Rebuilt when the bounds or range change. ReactiveStore receives the Ref boxes, so it
        // reads current bounds rather than a snapshot.
        val dragState = remember(minPx.element, maxPx.element, valueRange) {
            SliderDragState(
                ReactiveStore(rawOffset, pressOffset, minPx, maxPx, thumbState, valueRange)
            )
        }
        // Keyed on the same bounds and range, so the value-to-offset mapping follows resizes.
        val normalizeAndReverse = remember(valueRange, minPx.element, maxPx.element) {
            ScaleToOffsetFunction(valueRange, minPx, maxPx)
        }
        // The track span passed here is the inset range, not the full width.
        DraggableSlider(
            normalizeAndReverse,
            valueRange,
            minPx.element..maxPx.element,
            rawOffset,
            value
        )

        // Rebuilt whenever any key changes, including a new onValueChangeFinished lambda instance.
        val sliderProgress = remember(
            steps,
            minPx.element,
            maxPx.element,
            coroutineScope,
            dragState,
            onValueChangeFinished
        ) {
            ProgressUpdater(
                rawOffset,
                steps,
                minPx,
                maxPx,
                coroutineScope,
                dragState,
                onValueChangeFinished
            )
        }

        // Lets the tap node and onDragStopped always call the latest sliderProgress without
        // recreating the modifiers.
        val updatedProgress = rememberUpdatedState<(Float) -> Unit>(sliderProgress)
        val tapModifier = CombinedModifier(
            Modifier,
            DraggableNodeElement(
                enabled,
                dragState,
                interactionSource,
                fullWidth,
                isRtl,
                pressOffset,
                rawOffset,
                updatedProgress
            )
        )
        // With startDragImmediately tied to dragState.isDragging, a touch during an ongoing drag
        // is taken at once.
        val draggableStart = tapModifier.draggable(
            state = dragState,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = dragState.isDragging,
            onDragStopped = { velocity -> updatedProgress.value.invoke(velocity) },
            reverseDirection = isRtl
        )
        // Out-of-range values are clamped before the fraction is computed. In 0..10, a value of 12
        // is drawn as 10.
        val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
        // Track length in px is maxPx - minPx, for example 280 - 20 = 260.
        SliderImpl(
            enabled,
            calcFraction(valueRange.start, valueRange.endInclusive, coercedValue),
            steps,
            colors,
            maxPx.element - minPx.element,
            interactionSource,
            draggableStart
        )
    }
}
