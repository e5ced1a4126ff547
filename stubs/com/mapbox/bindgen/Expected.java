/*
 * Stand-in for the Mapbox bindgen Expected type (the Mapbox SDK does not resolve from Maven Central).
 * Only the callback interface the code implements is here.
 */
package com.mapbox.bindgen;

public final class Expected {
    public interface Action<T> {
        void run(T value);
    }
}
