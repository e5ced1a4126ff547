/*
 * MapRendererProvider tied to one MapView and its options. Each createMapRenderer call attaches a
 * compose view for the given scope through MapComposeHost and returns the ViewRemover it produces.
 */
package unnamed;

import com.google.android.gms.maps.MapView;

public final class MapViewFactory implements MapRendererProvider {
    public final MapView mapView;
    public final MapHostOptions mapOptions;

    public MapViewFactory(MapView mapView, MapHostOptions mapOptions) {
        this.mapView = mapView;
        this.mapOptions = mapOptions;
    }

    @Override
    public final ViewRemover createMapRenderer(MapHostContext.Scope mapRenderer) {
        return MapComposeHost.attachComposeView(mapView, mapRenderer, mapOptions);
    }
}
