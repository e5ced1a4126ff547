/*
 * Builds a suspend lambda that runs one animation on an Animatable3. It sets the start velocity,
 * target and running flag, then drives frames on a fresh AnimationState2 through
 * AnimationFrameUpdate. The result is BoundReached when that updater set clampingNeeded and
 * Finished otherwise. endAnimation runs on both normal end and cancellation.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal fun <T, V : MotionVector> Animatable3<T, V>.runAnimationRun(
    initialVelocity: T,
    animation: AnimationScope2<T, V>,
    startTime: Long,
    block: ((Animatable3<T, V>) -> Unit)?,
): suspend () -> AnimationOutcome<T, V> = {
    val internalState = this.internalState
    try {
        internalState.velocityVector = typeConverter.convertToVector(initialVelocity)
        targetValue = animation.targetValue
        isRunning = true
        // Snapshot of the current state without a finish time
        val endState = AnimationState2(
            internalState.typeConverter,
            internalState.value,
            copyVector(internalState.velocityVector),
            internalState.lastFrameTimeNanos,
            Long.MIN_VALUE,
            internalState.isRunning,
        )
        // Shared with AnimationFrameUpdate, which may set it during frames; it is read only after
        // animateFrames returns.
        val clampingNeeded = Ref.BooleanRef()
        endState.animateFrames(
            animation,
            startTime,
            AnimationFrameUpdate(this, endState, block, clampingNeeded),
        )
        val animationResult = if (clampingNeeded.element) AnimationResultKind.BoundReached
        else AnimationResultKind.Finished
        endAnimation()
        AnimationOutcome(endState, animationResult)
    } catch (e: CancellationException) {
        endAnimation()
        throw e
    }
}
