/*
 * Stand-in for Mapbox maps' MapLoadingErrorType (the Mapbox SDK does not resolve from Maven
 * Central): what failed to load.
 */
package com.mapbox.maps;

public enum MapLoadingErrorType {
    STYLE,
    SPRITE,
    SOURCE,
    TILE,
    GLYPHS
}
