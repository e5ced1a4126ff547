/*
 * Runs once the map is ready. It hands the map to the PlayMapFragment, decodes the encoded route
 * into the fragment's positions and draws it as a polyline, then turns off the map toolbar. It
 * posts runnables to the UI thread that centre the view and place start and end markers. It then
 * asks the fragment to schedule a refresh, reports the route as displayed, and installs the click
 * and camera-move listeners. The fragment's googleMap and positions fields are state shared with
 * the posted runnables and later fragment code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment;

public final class RoutePlotCallback implements OnMapReadyCallback {
    public final PlayMapFragment fragment;
    public final String encodedRoute;

    public RoutePlotCallback(PlayMapFragment fragment, String encodedRoute) {
        this.fragment = fragment;
        this.encodedRoute = encodedRoute;
    }

    @Override
    public final void onMapReady(GoogleMap mapWrapper) {
        PlayMapFragment fragment = this.fragment;
        // Stored first so that the null checks below and the posted runnables reach the map
        // through the fragment.
        fragment.googleMap = mapWrapper;
        mapWrapper.setMapType(2);
        String encodedRoute = this.encodedRoute;
        // A null route throws NullPointerException here, before decoding.
        encodedRoute.getClass();
        fragment.getContext();
        fragment.positions = AppUtils.decodePolyline(encodedRoute);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(fragment.positions);
        Context context = fragment.getContext();
        // The polyline is added only while the fragment has a context, because its colour comes
        // from requireContext().
        if (context != null) {
            GoogleMap googleMapWrapper = fragment.googleMap;
            if (googleMapWrapper != null) {
                polylineOptions.color(fragment.requireContext().getColor(R.color.route_line));
                polylineOptions.width(10.0f);
                googleMapWrapper.addPolyline(polylineOptions);
            }
        }
        GoogleMap googleMapWrapper2 = fragment.googleMap;
        if (googleMapWrapper2 != null) {
            UiSettings uiSettings = googleMapWrapper2.getUiSettings();
            if (uiSettings != null) {
                try {
                    uiSettings.setMapToolbarEnabled(false);
                } catch (RuntimeRemoteException e) {
                    AppLogger.error(e);
                    // If turning off the toolbar throws RuntimeRemoteException, the error is
                    // logged and the method returns, so no markers, listeners or refresh are set
                    // up.
                    return;
                }
            }
        }
        fragment.getActivity();
        // The context must be non-null and must be an Activity: getClass() throws on null and the
        // cast throws for any other Context.
        Context context3 = fragment.getContext();
        context3.getClass();
        ((Activity) context3).runOnUiThread(new CenterPolylineRunnable(fragment));
        MarkerOptions startMarkerOptions = new MarkerOptions();
        // The decoded route needs at least one point, because the first and last positions are
        // read without a check; with a single point both markers sit on it.
        startMarkerOptions.position(fragment.positions.get(0));
        startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start));
        MarkerOptions endMarkerOptions = new MarkerOptions();
        endMarkerOptions.position(fragment.positions.get(fragment.positions.size() - 1));
        endMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_end));
        // Anchor (0, 1) pins the bottom-left corner of each icon to its position.
        startMarkerOptions.anchor(0.0f, 1.0f);
        endMarkerOptions.anchor(0.0f, 1.0f);
        Context context2 = fragment.getContext();
        context2.getClass();
        ((Activity) context2).runOnUiThread(new MarkerPlacementRunnable(fragment, startMarkerOptions, endMarkerOptions));
        fragment.scheduleRefresh();
        fragment.onRouteDisplayed();
        mapWrapper.setOnMapClickListener(new MapClickHandler(fragment));
        // The fragment itself receives the camera-move-started events.
        mapWrapper.setOnCameraMoveStartedListener(fragment);
    }
}
