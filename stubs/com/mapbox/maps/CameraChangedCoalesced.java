/*
 * Stand-in for Mapbox maps' CameraChangedCoalesced event (the Mapbox SDK does not resolve from
 * Maven Central): the camera after a change, with the time it was sent.
 */
package com.mapbox.maps;

import java.util.Date;

public final class CameraChangedCoalesced {
    private final CameraState cameraState;
    private final Date timestamp;

    public CameraChangedCoalesced(CameraState cameraState, Date timestamp) {
        this.cameraState = cameraState;
        this.timestamp = timestamp;
    }

    public CameraState getCameraState() {
        return cameraState;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
