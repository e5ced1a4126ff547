/*
 * Stand-in for Mapbox maps' MapboxStyleManager (the Mapbox SDK does not resolve from Maven
 * Central): the style of a map. No caller here reads or sets anything on it yet.
 */
package com.mapbox.maps;

public class MapboxStyleManager {
}
