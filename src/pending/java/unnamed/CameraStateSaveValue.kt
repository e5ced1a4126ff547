package unnamed

import com.mapbox.maps.CameraState

/** Saves a [MapCameraController] as its current camera state. */
object CameraStateSaveValue : Function2<StateSaveScope, MapCameraController, CameraState?> {
    /**
     * Returns null for the default camera, matching how the controller stores it.
     */
    override fun invoke(
        scope: StateSaveScope,
        controller: MapCameraController,
    ): CameraState? = controller.cameraState.value
}
