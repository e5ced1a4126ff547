/*
 * Stand-in for Mapbox maps' MapboxMap (the Mapbox SDK, a native renderer, does not resolve from
 * Maven Central). It draws nothing: it keeps the camera the code sets and tells the camera
 * listeners of each change, as the SDK does, and keeps the style's terrain properties.
 */
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.common.Cancelable;
import com.mapbox.geojson.Point;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    private CameraState cameraState =
            new CameraState(Point.fromLngLat(0.0, 0.0), new EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0);
    private final List<CameraChangedCoalescedCallback> cameraCallbacks = new CopyOnWriteArrayList<>();
    private boolean valid = true;
    private final Map<String, Value> terrainProperties = new HashMap<>();

    public CameraState getCameraState() {
        return cameraState;
    }

    /** Sets the values the options give, keeps the others, and tells the camera listeners. */
    public void setCamera(CameraOptions options) {
        CameraState old = cameraState;
        cameraState = new CameraState(
                options.getCenter() != null ? options.getCenter() : old.getCenter(),
                options.getPadding() != null ? options.getPadding() : old.getPadding(),
                options.getZoom() != null ? options.getZoom() : old.getZoom(),
                options.getBearing() != null ? options.getBearing() : old.getBearing(),
                options.getPitch() != null ? options.getPitch() : old.getPitch());
        CameraChangedCoalesced event = new CameraChangedCoalesced(cameraState, new Date());
        for (CameraChangedCoalescedCallback callback : cameraCallbacks) {
            callback.run(event);
        }
    }

    public Cancelable subscribeCameraChangedCoalesced(CameraChangedCoalescedCallback callback) {
        cameraCallbacks.add(callback);
        return () -> cameraCallbacks.remove(callback);
    }

    /** Sets one property of the style's terrain; a map that is gone answers with an error. */
    public Expected<String, None> setStyleTerrainProperty(String property, Value value) {
        if (!valid) {
            return Expected.ofError("map is destroyed");
        }
        terrainProperties.put(property, value);
        return Expected.ofValue(None.getInstance());
    }

    public boolean isValid() {
        return valid;
    }

    void destroy() {
        valid = false;
        cameraCallbacks.clear();
    }
}
