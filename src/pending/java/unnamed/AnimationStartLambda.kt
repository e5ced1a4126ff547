/*
 * Calling it reports the shared MoveGestureController animator's start to the wrapped listener
 * adapter.
 */
package unnamed

import android.animation.AnimatorListenerAdapter

class AnimationStartLambda(private val adapter: AnimatorListenerAdapter) : Function0<Unit> {
    override fun invoke() {
        adapter.onAnimationStart(MoveGestureController.animator)
    }
}
