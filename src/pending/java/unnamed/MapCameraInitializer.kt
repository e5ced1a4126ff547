/*
 * When applied to a MapView, sends a camera request built from the stored options to the view's
 * controller, with a callback holding the view and listener wrapped in a cancelable adapter.
 */
package unnamed

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

class MapCameraInitializer(
  val options: CameraOptions,
  val listener: AnimationParams,
): (MapView) -> Unit {
  override fun invoke(view: MapView) {
    val mapController = MapControllerFactory.create(view)
    val action = ActionLambda13(view, 0)
    val request = CameraRequest(options, action)
    val callback = CameraOptionsLambda(view, listener)
    val adapter = CameraCancelableAdapter(callback)
    mapController.setCamera(request, adapter)
  }
}
