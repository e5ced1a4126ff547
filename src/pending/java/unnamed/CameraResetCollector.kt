/*
 * On each call, wraps a camera reset into ResetGestureDetector and runs it in a child scope
 * through coroutineScope, so invoke suspends until that block and its children finish. The reset
 * builds CameraOptions with bearing 0.0 and applies it through mapState.mapView.
 */
package unnamed

import com.mapbox.maps.CameraOptions
import kotlinx.coroutines.coroutineScope

class CameraResetCollector(val mapState: MapCameraState) : suspend (djh) -> Unit {
    override suspend fun invoke(actionTrigger: djh) {
        // Lambda-выражение, выполняемое при срабатывании события: сброс поворота камеры
        val resetBearing: () -> Unit = {
            val camera = ik2.a(mapState.mapView)
            val builder = CameraOptions.Builder()
            builder.bearing(0.0)
            val options = builder.build()
            val animation = oyc.a()
            animation.a = "Maps-Gestures"
            camera.u0(options, animation.a(), null) // callback не используется
        }
        coroutineScope(ResetGestureDetector(actionTrigger, resetBearing, null))
    }
}
