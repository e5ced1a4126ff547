/*
 * Configures a ValueAnimator with the stored start delay and interpolator plus a fixed 1200 ms
 * duration, so instances differ only in delay and easing.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import kotlin.jvm.internal.Lambda

class AnimatorConfigurator(
    val startDelayMillis: Long,
    val interpolator: Interpolator
) : Lambda<Unit>(1), Function1<ValueAnimator, Unit> {
    override fun invoke(animator: ValueAnimator) {
        animator.startDelay = startDelayMillis
        animator.duration = 1200L
        animator.interpolator = interpolator
    }
}
