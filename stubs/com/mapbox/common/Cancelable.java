/*
 * Stand-in for Mapbox common's Cancelable (the Mapbox SDK does not resolve from Maven Central).
 */
package com.mapbox.common;

public interface Cancelable {
    void cancel();
}
