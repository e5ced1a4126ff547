/*
 * Stand-in for Mapbox maps' MercatorCoordinate (the Mapbox SDK does not resolve from Maven
 * Central): a point in the Web Mercator plane.
 */
package com.mapbox.maps;

public final class MercatorCoordinate {
    private final double x;
    private final double y;

    public MercatorCoordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
