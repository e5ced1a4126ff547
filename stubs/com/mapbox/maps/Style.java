/*
 * Stand-in for Mapbox maps' Style (the Mapbox SDK does not resolve from Maven Central): a loaded
 * map style.
 */
package com.mapbox.maps;

public class Style extends MapboxStyleManager {
}
