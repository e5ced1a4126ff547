/*
 * A callable returning the camera state read from the manager's map camera delegate.
 */
package unnamed

internal class GetCameraStateAction(
  private val cameraAnimatorManager: CameraAnimatorManager
) : () -> CameraState {

  override fun invoke(): CameraState {
    return cameraAnimatorManager.mapCameraManagerDelegate.getCameraState()
  }
}
