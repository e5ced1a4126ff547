/*
 * Builds function values: one animates a map view's camera to given options without delay or
 * listener, and the other appends one provided Float and returns true.
 */
package unnamed

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

fun MapCameraDelegate(mapView: MapView): (CameraOptions) -> Unit = {
    val controller = MapControllers.controllerFor(mapView)
    val animationParams = AnimationParams.Builder().apply {
        setStartDelay(0L)
    }.build()
    controller.animateCameraWithListener(
        it,
        animationParams,
        null,
    )
}

fun AddOneProvider(provider: () -> Float): (MutableList<Float>) -> Boolean = { list ->
    list.add(provider())
    true
}
