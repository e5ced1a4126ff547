/*
 * Handles each camera update from the map: it turns location tracking off in the shared UI state,
 * then stores the map's current camera position there.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraMoveListener implements GoogleMapWrapper.OnMyLocationButtonClickListener {
    public final MapLocationState state;

    public CameraMoveListener(MapLocationState locationSetup) {
        this.state = locationSetup;
    }

    @Override // unnamed.GoogleMapWrapper.OnMyLocationButtonClickListener
    public final void onCameraUpdated() {
        MapLocationState trailLocationState = this.state;
        MutableState tracking = trailLocationState.uiState.trackingEnabled;
        // Tracking is set to false on every update, so any camera change ends tracking.
        Boolean disabled = Boolean.FALSE;
        ((SnapshotValue) tracking).setValue(disabled);
        MapUiState uiState = trailLocationState.uiState;
        CameraPosition position = trailLocationState.map.getCameraPosition();
        // Both getClass() calls are null checks. A null camera position throws after tracking was
        // already turned off but before the position is written.
        uiState.getClass();
        position.getClass();
        ((SnapshotValue) uiState.cameraPosition).setValue(position);
    }
}
