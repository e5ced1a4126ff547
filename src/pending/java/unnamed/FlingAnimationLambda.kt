/*
 * Suspending loop that moves a value toward a target that may keep changing. Each pass measures
 * the distance left. Large distances get a jump followed by a short eased animation, while small
 * distances, or an immediate setting, are applied at once. The loop repeats only if the wait or
 * the animation's step listener sets isRunning back to true.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

private fun currentValue(state: AnimationState2<Float, Vector1D>): Float {
    return ((state.valueState as SnapshotValueState<*>).value as Number).toFloat()
}

suspend fun TimeMapper.FlingAnimationLambda(
    target: Ref.FloatRef,
    valueState: Ref.ObjectRef<AnimationState2<Float, Vector1D>>,
    stateHolder: Ref.ObjectRef<FlingController.Settings>,
    threshold: Float,
    owner: FlingController,
    step: Float,
    spec: CollectorHost
) {
    val isRunning = Ref.BooleanRef().apply { element = true }

    while (isRunning.element) {
        // This is cleared first, so the loop ends unless something during this pass asks for
        // another one.
        isRunning.element = false

        val distance = target.element - currentValue(valueState.element)

        // Large distances are covered by a jump of the threshold followed by an animation to the target
        val shouldRubberBand = !stateHolder.element.immediate && !(abs(distance) < threshold)

        if (shouldRubberBand) {
            // For example, a distance of -80 with a threshold of 30 gives a jump of -30, which
            // leaves 50 to animate.
            val rubberBandDistance = sign(distance) * threshold

            owner.applyDelta(this, rubberBandDistance)
            valueState.element = AnimationValueFactory.copy(
                valueState.element,
                currentValue(valueState.element) + rubberBandDistance,
                0.0f,
                30
            )

            // The duration grows with the distance left divided by step, and it never goes above
            // 100.
            val durationMs = MathUtils3.round(
                abs(target.element - currentValue(valueState.element)) / step
            ).coerceAtMost(100)

            AnimationRunner.animate(
                valueState.element,
                target.element,
                Factories.createDelayed(durationMs, 0, Easings.fling, 2),
                true,
                OffsetDragHandler(
                    Ref.FloatRef().apply { element = currentValue(valueState.element) },
                    owner,
                    this,
                    FlingStepListener(owner, stateHolder, target, spec, isRunning)
                )
            )

            if (!isRunning.element) {
                // Waits out whatever is left of the 50 budget after the animation's duration.
                isRunning.element = FlingController.awaitNextStep(owner, stateHolder, target, spec, valueState, 50 - durationMs.toLong())
            }

        } else {
            owner.applyDelta(this, distance)

            isRunning.element = FlingController.awaitNextStep(owner, stateHolder, target, spec, valueState, 50)
        }
    }
}
