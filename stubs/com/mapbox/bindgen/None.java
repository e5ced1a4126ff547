/*
 * Stand-in for Mapbox bindgen's None (the Mapbox SDK does not resolve from Maven Central): the
 * empty result of a native call.
 */
package com.mapbox.bindgen;

public final class None {
    private static final None INSTANCE = new None();

    private None() {
    }

    public static None getInstance() {
        return INSTANCE;
    }
}
