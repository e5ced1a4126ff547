/*
 * Map plugin interface with one callback that takes a CameraState when the camera changes.
 */
package unnamed;

import com.mapbox.maps.CameraState;

public abstract interface CameraStateListener extends MapPlugin {
    void onCameraChanged(CameraState cameraState);
}
