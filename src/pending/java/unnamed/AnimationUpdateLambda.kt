/*
 * Passes an animator's current frame to a TypedAnimator: the fraction and value go to
 * onAnimationUpdate, then the value goes to onUpdate if it is set.
 */
package unnamed

import android.animation.ValueAnimator

class AnimationUpdateLambda constructor(val animator: ValueAnimator, val target: TypedAnimator<Any?>) : () -> Unit {
    override fun invoke() {
        val animatedValue = animator.animatedValue
        val animatedFraction = animator.animatedFraction
        target.onAnimationUpdate(animatedFraction, animatedValue)
        target.onUpdate?.invoke(animatedValue)
    }
}
