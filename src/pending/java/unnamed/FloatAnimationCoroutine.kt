/*
 * Turns the duration into a target through state.toAxisValue, then animates from 0 to it, feeding
 * each step to a DragStepLambda.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun floatAnimationCoroutine(scope: TimeMapper, state: CollectorHost, duration: Long, prevTargetValue: Ref.FloatRef) {
    val targetValue = state.toAxisValue(duration)
    AnimationRunner.animate(
        initialValue = 0.0f,
        targetValue = targetValue,
        block = DragStepLambda(
            prevTargetValue,
            state,
            scope
        )
    )
}
