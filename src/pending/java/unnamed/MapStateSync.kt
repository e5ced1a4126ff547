/*
 * Pushes a visibility flag and two progress values into a MarkerState2. It starts
 * SliderValueAnimator coroutines in the state's tracker scope when the visibility or the end value
 * changes.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Applies [enabled] and the progress values to [owner], launching an animation
 * towards the new target when the state changes.
 */
class MapStateSync(
    val owner: MarkerState2,
    val enabled: Boolean,
    val startValue: Ref.FloatRef,
    val endValue: Ref.FloatRef,
) : () -> Unit {

    override fun invoke() {
        val state = owner
        val markerVisible = state.isVisible()
        val scope = state.tracker
        val opacity = state.opacityState

        val enabledState = enabled
        // On a flip, the target resets to 0. The animator starts from the current opacity when
        // turning on, or from 0 when turning off.
        if (markerVisible != enabledState) {
            (state.visibleState as BooleanState).value = enabledState
            (state.targetState as FloatValueHolder).setFloatValue(0f)
            val reset = if (enabledState) (opacity as FloatValueHolder).getFloatValue() else 0f
            CoroutineLauncher3.launch(scope, null, null, SliderValueAnimator(state, reset, null), 3)
        }

        val currentProgress = startValue.element
        (state.scaleState as FloatValueHolder).setFloatValue(currentProgress)

        val nextProgress = endValue.element
        val marker = opacity as FloatValueHolder
        // An equal value does nothing: opacity 0.5 and end 0.5 neither store nor animate. A new
        // value is always stored but animates only while visible.
        if (marker.getFloatValue() != nextProgress) {
            marker.setFloatValue(nextProgress)
            if (state.isVisible()) {
                CoroutineLauncher3.launch(scope, null, null, SliderValueAnimator(state, nextProgress, null), 3)
            }
        }
    }
}
