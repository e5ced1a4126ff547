/*
 * Drives an offset from animation frames: on each frame, the change since the last applied offset
 * is handed to a consumer, and the offset moves only when that whole change was consumed. A
 * partial consume cancels the animation at once; otherwise the settle callback sees the new offset
 * and stops the animation by returning true.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

class OffsetDragHandler(
    private val accumulatedOffset: Ref.FloatRef,
    private val velocityDecay: ScrollDeltaConsumer,
    private val bounds: TimeMapper,
    private val onSettle: (Float) -> Boolean
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animation : AnimationScope<Float, AnimationVector1D>) {
        val currentAnimValue = animation.value
        val deltaFromAnimation = currentAnimValue - accumulatedOffset.element

        if (!FloatChecks.isNearZero(deltaFromAnimation)) {
            // Cancel when the delta could not be fully consumed
            val remaining = deltaFromAnimation - velocityDecay.consume(bounds, deltaFromAnimation)
            if (FloatChecks.isNearZero(remaining)) {
                accumulatedOffset.element += deltaFromAnimation
            } else {
                animation.cancelAnimation()
                return
            }
        }

        // This check also runs on frames with no movement.
        val shouldStop = onSettle.invoke(accumulatedOffset.element)
        if (shouldStop) {
            animation.cancelAnimation()
        }
    }
}
