package unnamed

import com.mapbox.maps.CameraChangedCoalesced

/** Stores the camera state of each [CameraChangedCoalesced] event in the owner's camera state. */
class CameraStateCollector(
    private val owner: MapCameraController,
) : FlowCollector3<CameraChangedCoalesced> {

    /**
     * Overwrites on every coalesced event, so cameraState holds the latest camera.
     */
    override suspend fun emit(value: CameraChangedCoalesced) {
        owner.cameraState.value = value.cameraState
    }
}
