/*
 * On each animation frame, passes the change since the previous frame to snapTo and keeps
 * lastValue current, so the deltas add up to the total movement. Once the value's magnitude
 * reaches the threshold's magnitude, it applies the step up to the clamped target and cancels the
 * animation.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

public class ThresholdUpdateLambda : (AnimationRunScope<*, *>) -> Unit {
    public val threshold: Float
    public val lastValue: Ref.FloatRef
    public val animatable: FloatMapper2
    public val onValueChange: (Float?) -> Unit

    constructor(threshold: Float, lastValue: Ref.FloatRef, animatable: FloatMapper2, onValueChange: (Float?) -> Unit) {
        this.threshold = threshold
        this.lastValue = lastValue
        this.animatable = animatable
        this.onValueChange = onValueChange
    }

    public override fun invoke(scope: AnimationRunScope<*, *>) {
        // Check threshold
        val mag: Float = abs((scope.value as Number).toFloat())
        // Both sides use abs, so a value of -50 reaches a threshold of 40 or of -40 alike.
        val thr: Float = abs(threshold)
        if (mag >= thr) {
            // Past the threshold: apply the last step and stop the animation
            val target: Float = clampToThreshold((scope.value as Number).toFloat(), threshold)
            snapTo(scope, animatable, onValueChange, target - lastValue.element)
            scope.cancelAnimation()
            lastValue.element = target
        } else {
            // Apply the step since the previous frame and remember the new value
            val newDelta: Float = (scope.value as Number).toFloat() - lastValue.element
            snapTo(scope, animatable, onValueChange, newDelta)
            lastValue.element = (scope.value as Number).toFloat()
        }
    }
}
