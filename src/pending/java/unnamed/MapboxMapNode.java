/*
 * Binds an optional map layer and an optional map source to a Mapbox MapView as a node of a
 * listener group. When added, it gets the view's map controller and registers whichever of the two
 * is set. On detach and on change it removes them again. Both fields are mutable, so each removal
 * uses the values they hold at that moment, which can differ from what was added.
 */
package unnamed;

import com.mapbox.maps.MapView;

public final class MapboxMapNode extends ListenerGroup {
    public final MapView mapView;
    public MapLayer layer;
    public MapSource source;

    public MapboxMapNode(MapView mapView, MapLayer layer, MapSource source) {
        super();
        this.mapView = mapView;
        this.layer = layer;
        this.source = source;
    }

    @Override
    public final void onAdded(ListenerGroup root) {
        MapController map = MapViewExt.controllerOf(mapView);
        MapLayer currentLayer = layer;
        if (currentLayer != null) {
            map.addLayer(currentLayer);
        }

        MapSource currentSource = source;
        if (currentSource != null) {
            map.addSource(currentSource);
        }

    }

    @Override
    public final void onDetach() {
        final MapController map = MapViewExt.controllerOf(mapView);
        MapLayer currentLayer = layer;
        if (currentLayer != null) {
            map.removeLayer(currentLayer);
        }

        MapSource currentSource = source;
        if (currentSource != null) {
            map.removeSource(currentSource);
        }
    }

    @Override
    public final void onChanged(ListenerGroup callback) {
        final MapController map = MapViewExt.controllerOf(mapView);

        MapLayer currentLayer = layer;
        if (currentLayer != null) {
            map.removeLayer(currentLayer);
        }

        MapSource currentSource = source;
        if (currentSource != null) {
            map.removeSource(currentSource);
        }

    }

    @Override
    public final String toString() {
        return "MapboxMapNode()";
    }
}
