/*
 * Stand-in for Mapbox maps' CameraState (the Mapbox SDK does not resolve from Maven Central): the
 * camera's centre, padding, zoom, bearing and pitch.
 */
package com.mapbox.maps;

import com.mapbox.geojson.Point;

import java.util.Objects;

/**
 * There is no toString override here, so a logged state shows only class name and hash, while the
 * SDK's CameraState prints its fields.
 */
public final class CameraState {
    private final Point center;
    private final EdgeInsets padding;
    private final double zoom;
    private final double bearing;
    private final double pitch;

    public CameraState(Point center, EdgeInsets padding, double zoom, double bearing, double pitch) {
        this.center = center;
        this.padding = padding;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    public Point getCenter() {
        return center;
    }

    public EdgeInsets getPadding() {
        return padding;
    }

    public double getZoom() {
        return zoom;
    }

    public double getBearing() {
        return bearing;
    }

    public double getPitch() {
        return pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraState)) {
            return false;
        }
        CameraState c = (CameraState) o;
        return Objects.equals(c.center, center) && Objects.equals(c.padding, padding)
                && c.zoom == zoom && c.bearing == bearing && c.pitch == pitch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(center, padding, zoom, bearing, pitch);
    }
}
