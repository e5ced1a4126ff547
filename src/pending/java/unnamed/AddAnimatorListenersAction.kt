/*
 * Attaches listeners to an AnimatorSet when invoked: first the manager's shared end listener, then
 * an optional external one.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet

internal class AddAnimatorListenersAction(
  private val animatorSet: AnimatorSet,
  private val cameraAnimatorManager: CameraAnimatorManager,
  private val externalOnAnimationEndListener: Animator.AnimatorListener?
) : () -> Unit {

  override fun invoke() {
    val onAnimationEndListener = cameraAnimatorManager.animatorEndListener
    animatorSet.addListener(onAnimationEndListener)
    // A null external listener is skipped, leaving only the manager's listener attached.
    externalOnAnimationEndListener?.let {
      animatorSet.addListener(externalOnAnimationEndListener)
    }
  }
}
