/*
 * Builds the MapView for a factory that receives a Context. It loads the map configuration from
 * the app's shared preferences and makes the view fill its parent. It selects the standard tile
 * source, enables multi-touch, sets the zoom controller to NEVER and sets a minimum zoom of 10. It
 * then passes 10.0 and the initial center to the view's controller. Finally it adds the move
 * listener, reports the visible bounds through the callback and returns the same MapView.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapViewInitializer implements Function1 {
    public final MapView mapView;
    public final LatLng initialCenter;
    public final MapMoveListener listener;
    public final Function1 callback;

    public MapViewInitializer(MapView mapView, LatLng initialCenter, MapMoveListener listener, Function1 callback) {
        this.mapView = mapView;
        this.initialCenter = initialCenter;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object context) {
        ((Context) context).getClass();
        MapConfiguration configuration = MapConfigurationStore.get();
        MapView mapView = this.mapView;
        Context context2 = mapView.getContext();
        SharedPreferences preferences = AppPreferences.getPreferences(mapView.getContext());
        ((PreferenceMapConfiguration) configuration).load(context2, preferences);
        // Width and height -1 are MATCH_PARENT, so the map fills its container.
        mapView.setLayoutParams(new MapView.a(-1, -1, null, 0, 0, 0));

        mapView.setTileSource(MapTileSources.standard);
        mapView.setMultiTouchControls(true);
        // With destroy mode off, osmdroid does not run its own teardown when the view is detached
        // from the window.
        mapView.setDestroyMode(false);

        mapView.getZoomController().c(org.osmdroid.views.a.c.NEVER);
        mapView.setMinZoomLevel(10.0);
        mapView.invalidate();
        MapControllerApi controller = mapView.getController();
        Long animationSpeed = 0L;
        ((org.osmdroid.views.b) controller).d(10.0, animationSpeed);
        MapControllerApi centerController = mapView.getController();
        LatLng initialCenter = this.initialCenter;
        // Without an initial LatLng, null is passed to both controller calls that take a point.
        GeoPoint center = initialCenter != null ? MapGeoUtils.toGeoPoint(initialCenter) : null;
        ((org.osmdroid.views.b) centerController).c(center);
        MapControllerApi animateController = mapView.getController();
        GeoPoint target = initialCenter != null ? MapGeoUtils.toGeoPoint(initialCenter) : null;
        ((org.osmdroid.views.b) animateController).b(target, null, null);
        // The listener is registered before bounds are reported, so moves after setup reach it.
        mapView.M.add(this.listener);
        List<Double> bounds = MapGeoUtils.boundsOf(mapView);
        // The callback receives bounds computed right after setup, in the order
        // MapGeoUtils.boundsOf returns them.
        this.callback.invoke(bounds);
        return mapView;
    }
}
