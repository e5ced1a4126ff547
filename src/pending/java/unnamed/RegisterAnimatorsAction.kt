/*
 * Registers camera animators: each one is posted to the animator thread for registration, and then
 * all are added to the manager's animator list. Any non-camera animator stops the pass with a
 * warning.
 */
package unnamed

import android.animation.ValueAnimator
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.threading.AnimationThreadController

internal class RegisterAnimatorsAction(
  private val animators: Array<out ValueAnimator>,
  private val cameraAnimatorManager: CameraAnimatorManager
) : () -> Unit {

  override fun invoke() {
    animators.forEach {
      if (it !is CameraAnimator<*>) {
        MapboxLogger.logW(TAG, "All animators must be CameraAnimator's to be registered!")
        // Returning here leaves earlier animators posted, but adds none to the list.
        return
      }

      AnimationThreadController.postOnAnimatorThread(
        RegisterAnimatorAction(cameraAnimatorManager, it)
      )
    }
    // Reached only when every element passed the check, so each cast holds.
    cameraAnimatorManager.animators.addAll(animators.map { it as CameraAnimator<*> })
  }

  private companion object {
    private const val TAG = "Mbgl-CameraManager"
  }
}
