/*
 * Clears the manager's current animator set when that set's animator ends.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimatorEndListener(
  private val cameraAnimatorManager: CameraAnimatorManager
) : AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    // Identity check, so an older set ending never clears a newer one.
    if (cameraAnimatorManager.currentAnimatorSet?.animatorSet === animation) {
      cameraAnimatorManager.currentAnimatorSet = null
    }
  }
}
