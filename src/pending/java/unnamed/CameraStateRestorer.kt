package unnamed

import com.mapbox.maps.CameraState

/** Restores a [MapCameraController] from a saved camera state. */
object CameraStateRestorer : Function1<CameraState, MapCameraController> {
    /**
     * Going through the constructor turns a state equal to the default back into null.
     */
    override fun invoke(state: CameraState): MapCameraController =
        MapCameraController(state)
}
