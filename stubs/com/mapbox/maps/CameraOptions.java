/*
 * Stand-in for Mapbox maps' CameraOptions (the Mapbox SDK does not resolve from Maven Central):
 * the camera values a change sets; a value left null is kept from the current camera.
 */
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Neither equals, hashCode nor toString is overridden in this stub, so two options holding the
 * same values compare as different objects; the SDK's CameraOptions compares and prints by its
 * fields.
 */
public final class CameraOptions {
    private final Point center;
    private final EdgeInsets padding;
    private final ScreenCoordinate anchor;
    private final Double zoom;
    private final Double bearing;
    private final Double pitch;

    private CameraOptions(Builder b) {
        this.center = b.center;
        this.padding = b.padding;
        this.anchor = b.anchor;
        this.zoom = b.zoom;
        this.bearing = b.bearing;
        this.pitch = b.pitch;
    }

    public Point getCenter() {
        return center;
    }

    public EdgeInsets getPadding() {
        return padding;
    }

    public ScreenCoordinate getAnchor() {
        return anchor;
    }

    public Double getZoom() {
        return zoom;
    }

    public Double getBearing() {
        return bearing;
    }

    public Double getPitch() {
        return pitch;
    }

    public Builder toBuilder() {
        return new Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch);
    }

    public static final class Builder {
        private Point center;
        private EdgeInsets padding;
        private ScreenCoordinate anchor;
        private Double zoom;
        private Double bearing;
        private Double pitch;

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public Builder padding(EdgeInsets padding) {
            this.padding = padding;
            return this;
        }

        public Builder anchor(ScreenCoordinate anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder zoom(Double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder bearing(Double bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder pitch(Double pitch) {
            this.pitch = pitch;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(this);
        }
    }
}
