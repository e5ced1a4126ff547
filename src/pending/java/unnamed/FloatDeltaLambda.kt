/*
 * Per-frame callback that passes each change in the animated value to a scroller and stores the
 * latest value and velocity in shared refs for the caller.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FloatDeltaLambda(
    private val lastValue: Ref.FloatRef,
    private val scroller: dwj.a,
    private val lastVelocity: Ref.FloatRef,
) : (AnimationProgress) -> Unit {
    override fun invoke(frame: AnimationProgress) {
        // The delta is taken against the value stored on the previous frame; for example, 12 after
        // 10 gives 2.
        val delta = ((frame.valueState as tdl<*>).value as Number).toFloat() - lastValue.element
        val consumed = scroller.d(delta)
        lastValue.element = ((frame.valueState as tdl<*>).value as Number).toFloat()
        lastVelocity.element = (frame.velocity() as Number).toFloat()
        // Stop the animation once the scroller no longer takes the whole delta
        if (abs(delta - consumed) > 0.5f) {
            // Cancels when more than half a unit goes unconsumed: a delta of 3 with 2 consumed
            // leaves 1, which is over 0.5.
            frame.cancelAnimation()
        }
    }
}
