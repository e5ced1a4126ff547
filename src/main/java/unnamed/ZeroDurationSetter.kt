/*
 * Function object that sets a ValueAnimator's duration to zero.
 */
package unnamed

import android.animation.ValueAnimator

object ZeroDurationSetter : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animator.duration = 0L
    }
}
