/*
 * A Disposable that tears down a Mapbox MapView by stopping it, destroying it and then removing
 * its child views, in that order.
 */
package unnamed;

import com.mapbox.maps.MapView;

public final class MapViewDisposable implements Disposable2 {
    public final MapView mapView;

    public MapViewDisposable(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void dispose() {
        MapView mapView = this.mapView;
        mapView.onStop();
        mapView.onDestroy();
        mapView.removeAllViews();
    }
}
