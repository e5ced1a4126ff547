/*
 * Forces the duration of each animator passed in to zero milliseconds.
 */
package unnamed

import android.animation.ValueAnimator

object ZeroDurationAnimatorLambda : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animator.duration = 0L
    }
}
