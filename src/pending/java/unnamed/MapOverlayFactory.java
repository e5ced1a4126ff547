/*
 * Map plugin contract that builds a WeatherOverlay from tile source options.
 */
package unnamed;

public interface MapOverlayFactory extends MapPlugin, OverlayProperty, StyleLoadListener {
    WeatherOverlay createOverlay(TileSourceOptions tileSourceOptions);
}
