/*
 * Adapter that takes Mapbox coalesced camera-change events and passes each event's camera state to
 * a CameraStateHandler.
 */
package unnamed;

import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.CameraState;

public final class CameraChangeListener implements CameraChangedCoalescedCallback {
    public final CameraStateHandler listener;

    public CameraChangeListener(CameraStateHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void run(CameraChangedCoalesced coalesced) {
        // The getClass calls act as null checks, so a null event or camera state throws before the
        // handler is called.
        coalesced.getClass();
        CameraState cameraState = coalesced.getCameraState();
        cameraState.getClass();
        listener.onCameraStateChanged(cameraState);
    }
}
