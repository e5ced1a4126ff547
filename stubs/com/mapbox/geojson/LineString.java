/*
 * Stand-in for Mapbox GeoJSON's LineString (the Mapbox SDK does not resolve from Maven Central):
 * the points it is made of, in order.
 */
package com.mapbox.geojson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LineString implements Geometry {
    private final List<Point> points;

    private LineString(List<Point> points) {
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    public static LineString fromLngLats(List<Point> points) {
        return new LineString(points);
    }

    public List<Point> coordinates() {
        return points;
    }

    @Override
    public String type() {
        return "LineString";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineString && ((LineString) o).points.equals(points);
    }

    @Override
    public int hashCode() {
        return points.hashCode();
    }
}
