/*
 * A callable that cancels one camera animator of any value type.
 */
package unnamed

internal class CancelCameraAnimatorAction(
  private val cameraAnimator: CameraAnimator<*>
) : () -> Unit {

  override fun invoke() {
    cameraAnimator.cancel()
  }
}
