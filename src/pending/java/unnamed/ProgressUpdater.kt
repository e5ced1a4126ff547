/*
 * Callback that asks IndicatorComposables2.snap for a target, giving it the current animated
 * value, the steps and the min and max refs. The refs are read on each call, so later changes to
 * them are seen. If the target equals the current value, onFinished runs only while the store is
 * not loading. Otherwise a TimedActionLambda3 animates from the current value to the target over
 * delta in scope.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProgressUpdater(
    private val animatable: FloatValueHolder,
    private val steps: List<Float>,
    private val minValue: Ref.FloatRef,
    private val maxValue: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val state: ReactiveStore,
    private val onFinished: (() -> Unit)?
) : (Float) -> Unit {

    override fun invoke(delta: Float) {
        val fromValue = animatable.getFloatValue()
        val max = maxValue.element
        val min = minValue.element

        val toValue = IndicatorComposables2.snap(fromValue, steps, min, max)

        if (fromValue == toValue) {
            if (state.isLoading.value.not()) {
                onFinished?.invoke()
            }
        } else {
            scope.launch {
                TimedActionLambda3(
                    viewState = state,
                    startValue = fromValue,
                    endValue = toValue,
                    duration = delta,
                    onFinished = onFinished
                ).invoke()
            }
        }
    }
}
