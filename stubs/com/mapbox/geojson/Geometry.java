/*
 * Stand-in for Mapbox GeoJSON's Geometry (the Mapbox SDK does not resolve from Maven Central).
 * Only what the code calls.
 */
package com.mapbox.geojson;

public interface Geometry {
    String type();
}
