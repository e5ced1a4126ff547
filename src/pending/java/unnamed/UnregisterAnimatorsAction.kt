/*
 * Unregisters camera animators: each one is posted to the animator thread with the immediately
 * flag, and then all are removed from the manager's animator list. Any non-camera animator ends
 * the pass with a warning.
 */
package unnamed

import android.animation.ValueAnimator
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.threading.AnimationThreadController

internal class UnregisterAnimatorsAction(
  private val animators: Array<out ValueAnimator>,
  private val cameraAnimatorManager: CameraAnimatorManager,
  private val immediately: Boolean
) : () -> Unit {
  override fun invoke() {
    animators.forEach {
      if (it !is CameraAnimator<*>) {
        MapboxLogger.logW(TAG, "All animators must be CameraAnimator's to be unregistered!")
        // Earlier animators stay posted for unregistering, but remain in the manager's list.
        return
      }
      // unregister each animator on the animator thread
      AnimationThreadController.postOnAnimatorThread(
        UnregisterAnimatorAction(immediately, it)
      )
    }
    // Runs only once every element passed the check, so each cast succeeds.
    cameraAnimatorManager.animators.removeAll(animators.map { it as CameraAnimator<*> })
  }

  private companion object {
    private const val TAG = "Mbgl-CameraManager"
  }
}
