/*
 * Disposable tied to a map view and its camera controller: disposing calls w0 on the map that
 * MapControllerFactory returns for the view.
 */
package unnamed;

import com.mapbox.maps.MapView;

public final class MapViewDisposable2 implements Disposable2 {
    public final MapView mapView;
    public final MapCameraController owner;

    public MapViewDisposable2(final MapCameraController owner, final MapView mapView) {
        this.mapView = mapView;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        MapControllerFactory.getMap(this.mapView).w0();
        // Reading the static field forces MapCameraController to initialise, and a null owner
        // throws NullPointerException only after w0 has already run.
        final StateSaver cameraStateSaver = MapCameraController.cameraStateSaver;
        this.owner.getClass();
    }
}
