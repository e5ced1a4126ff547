/*
 * Forwards camera options and a step to the map view's controller for animation with the stored
 * listener, wrapping the step in a group after a leading null.
 */
package unnamed

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

class CameraOptionsLambda(
    private val mapView: MapView,
    private val cameraListener: AnimationParams
) : Function2<CameraOptions, CameraStep, Any?> {

    override fun invoke(cameraOptions: CameraOptions, step: CameraStep): Any? {
        return MapControllers.from(mapView).animateCameraWithListener(
            cameraOptions,
            cameraListener,
            CameraStepGroup(ArrayToListFactory.fromArray(arrayOf(null, step)))
        )
    }
}
