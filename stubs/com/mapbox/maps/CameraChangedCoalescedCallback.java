/*
 * Stand-in for Mapbox maps' CameraChangedCoalescedCallback (the Mapbox SDK does not resolve from
 * Maven Central).
 */
package com.mapbox.maps;

public interface CameraChangedCoalescedCallback {
    void run(CameraChangedCoalesced event);
}
