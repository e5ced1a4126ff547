/*
 * Stand-in for Mapbox GeoJSON's Point (the Mapbox SDK does not resolve from Maven Central): a
 * longitude, a latitude and an optional altitude, kept as given.
 */
package com.mapbox.geojson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Point implements Geometry {
    private final double longitude;
    private final double latitude;
    private final Double altitude;

    private Point(double longitude, double latitude, Double altitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude, null);
    }

    public static Point fromLngLat(double longitude, double latitude, double altitude) {
        return new Point(longitude, latitude, altitude);
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }

    public double altitude() {
        return altitude == null ? Double.NaN : altitude;
    }

    /**
     * A NaN altitude passed to fromLngLat still counts as an altitude here, while the GeoJSON
     * library's hasAltitude tests the altitude for NaN and reports none.
     */
    public boolean hasAltitude() {
        return altitude != null;
    }

    public List<Double> coordinates() {
        List<Double> list = new ArrayList<>();
        list.add(longitude);
        list.add(latitude);
        if (altitude != null) {
            list.add(altitude);
        }
        return list;
    }

    @Override
    public String type() {
        return "Point";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point p = (Point) o;
        return p.longitude == longitude && p.latitude == latitude && Objects.equals(p.altitude, altitude);
    }

    @Override
    public int hashCode() {
        return Objects.hash(longitude, latitude, altitude);
    }

    @Override
    public String toString() {
        return "Point{" + longitude + ", " + latitude + (altitude == null ? "" : ", " + altitude) + "}";
    }
}
