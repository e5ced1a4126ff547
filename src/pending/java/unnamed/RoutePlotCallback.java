package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment;

/**
 * Once the map is ready, draws the decoded route and its start and end markers, then attaches the
 * fragment's map listeners.
 */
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
        fragment.googleMap = mapWrapper;
        mapWrapper.setMapType(2);
        String encodedRoute = this.encodedRoute;
        // encodedRoute must be non-null; getClass() throws NullPointerException before any
        // decoding.
        encodedRoute.getClass();
        fragment.getContext();
        fragment.positions = AppUtils.decodePolyline(encodedRoute);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.h(fragment.positions);
        Context context = fragment.getContext();
        // The route line is added only while the fragment has both a context and a map.
        if (context != null) {
            GoogleMapWrapper googleMapWrapper = fragment.googleMap;
            if (googleMapWrapper != null) {
                polylineOptions.d = fragment.requireContext().getColor(2131100930);
                polylineOptions.c = 10.0f;
                googleMapWrapper.addPolyline(polylineOptions);
            }
        }
        GoogleMapWrapper googleMapWrapper2 = fragment.googleMap;
        if (googleMapWrapper2 != null) {
            UiSettingsWrapper uiSettings = googleMapWrapper2.getUiSettings();
            if (uiSettings != null) {
                try {
                    ((UiSettingsDelegate) uiSettings.delegate).setMapToolbarEnabled(false);
                } catch (RemoteException e) {
                    ErrorReporter2.report(e);
                    // If the toolbar cannot be disabled, the error is reported and setup stops
                    // here: no markers, refresh or listeners follow.
                    return;
                }
            }
        }
        fragment.getActivity();
        Context context3 = fragment.getContext();
        // The context must be non-null and an Activity, or this throws.
        context3.getClass();
        ((Activity) context3).runOnUiThread(new CenterPolylineRunnable(fragment));
        MarkerOptions startMarkerOptions = new MarkerOptions();
        // positions needs at least one point; the start is the first point and the end the last,
        // so a single point gets both markers.
        startMarkerOptions.h((LatLng) fragment.positions.get(0));
        startMarkerOptions.e = FinderPatternScanner.fromResource(2131232243);
        MarkerOptions endMarkerOptions = new MarkerOptions();
        endMarkerOptions.h((LatLng) SimulationStringBuilder.elementFromEnd(fragment.positions, 1));
        endMarkerOptions.e = FinderPatternScanner.fromResource(2131232242);
        startMarkerOptions.f = 0.0f;
        startMarkerOptions.g = 1.0f;
        endMarkerOptions.f = 0.0f;
        endMarkerOptions.g = 1.0f;
        Context context2 = fragment.getContext();
        context2.getClass();
        ((Activity) context2).runOnUiThread(new MarkerPlacementRunnable(fragment, startMarkerOptions, endMarkerOptions));
        fragment.scheduleRefresh();
        fragment.onRouteDisplayed();
        // Listeners are attached last, after the route and the marker placement are queued.
        mapWrapper.setOnMapClickListener(new MapClickHandler(fragment));
        mapWrapper.setOnCameraMoveStartedListener(fragment);
    }
}
