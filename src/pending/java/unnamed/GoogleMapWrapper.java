/*
 * Wraps a MapDelegate so that callers never see RemoteException. Each method forwards to the
 * delegate inside a try block, and a RemoteException goes to ErrorReporter2.report, after which
 * methods with a result return null and the others return with no effect. The listener and adapter
 * setters wrap the caller's interface object in a matching delegate-side adapter class before
 * handing it over. UI settings are wrapped once and cached in uiSettings.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.HashMap;

public final class GoogleMapWrapper {
    /**
     * Receives every call made by this class; it is assigned once, in the constructor.
     */
    public final MapDelegate delegate;
    /**
     * Filled by the first successful getUiSettings call; if that call throws, it stays null and
     * the next call tries again.
     */
    public BinderRef uiSettings;

    /**
     * These interfaces are implemented by callers; setInfoWindowAdapter and the listener setters
     * below wrap such objects in delegate adapter classes rather than passing them to the delegate
     * directly.
     */
    public interface InfoWindowAdapter {
        View getInfoContents(MapViewScope marker);

        View getInfoWindow(MapViewScope marker);
    }

    public interface OnBuildingListener {
        void onBuilding(BuildingInfo building);

        void onBuildingEnd();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(MapViewScope marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(MapViewScope marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapEventListener {
        void onMapEvent();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(MapViewScope marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(MapViewScope marker);

        void onMarkerDragEnd(MapViewScope marker);

        void onMarkerDragStart(MapViewScope marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChanged(Location location);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest poi);
    }

    public GoogleMapWrapper(MapDelegate delegate) {
        new HashMap();
        new HashMap();
        Preconditions2.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Returns null in two cases, when the delegate yields no marker and when the call throws
     * RemoteException, so callers must check for null.
     */
    public final MapViewScope addMarker(MarkerOptions options) {
        try {
            Preconditions2.checkNotNull(options, "MarkerOptions must not be null.");
            MarkerDelegate marker = this.delegate.addMarker(options);
            if (marker != null) {
                // An options.r of 1 selects PinnedMarker; any other value gives a plain
                // MapViewScope, and both wrap the same delegate marker.
                return options.r == 1 ? new PinnedMarker(marker) : new MapViewScope(marker);
            }
            return null;
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }

    /**
     * Returns null only after a RemoteException; otherwise it returns a new Polyline around
     * whatever the delegate returned.
     */
    public final Polyline addPolyline(PolylineOptions options) {
        try {
            return new Polyline(this.delegate.addPolyline(options));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }

    /**
     * Only update.wrapped reaches the delegate; a null update throws NullPointerException, which
     * the RemoteException handler does not catch.
     */
    public final void animateCamera(CameraUpdateWrapper update) {
        try {
            this.delegate.animateCamera(update.wrapped);
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    /**
     * Null comes back after a RemoteException, in addition to any null the delegate itself
     * returns.
     */
    public final CameraPosition getCameraPosition() {
        try {
            return this.delegate.getCameraPosition();
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }

    public final BinderRef getUiSettings() {
        try {
            // The delegate is queried only while the cache is empty; the BinderRef built around
            // its result is reused on later calls.
            if (this.uiSettings == null) {
                this.uiSettings = new BinderRef(this.delegate.getUiSettings());
            }
            return this.uiSettings;
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }

    /**
     * Works like animateCamera but forwards to moveCamera, with the same handling of a null update
     * and of RemoteException.
     */
    public final void moveCamera(CameraUpdateWrapper update) {
        try {
            this.delegate.moveCamera(update.wrapped);
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    /**
     * The adapter is wrapped even when it is null, so the delegate always receives an
     * InfoWindowAdapterDelegate here; only setOnMapClickListener passes null straight through.
     */
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            mapDelegate.setInfoWindowAdapter(new InfoWindowAdapterDelegate(adapter));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    /**
     * The type code goes to the delegate unchanged; this class does no range check on it.
     */
    public final void setMapType(int type) {
        try {
            this.delegate.setMapType(type);
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            mapDelegate.setOnCameraMoveStartedListener(new CameraMoveStartedListenerDelegate(listener));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            mapDelegate.setOnInfoWindowClickListener(new InfoWindowClickListenerDelegate(listener));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            mapDelegate.setOnInfoWindowLongClickListener(new InfoWindowLongClickListenerDelegate(listener));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    /**
     * A null listener is forwarded as null rather than wrapped; any other listener is wrapped in
     * OnMapClickListenerDelegate.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            if (listener == null) {
                mapDelegate.setOnMapClickListener(null);
                return;
            }
            mapDelegate.setOnMapClickListener(new OnMapClickListenerDelegate(listener));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            mapDelegate.setOnMarkerClickListener(new OnMarkerClickListenerDelegate(listener));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        final MapDelegate mapDelegate = this.delegate;
        try {
            mapDelegate.setOnMarkerDragListener(new OnMarkerDragListenerDelegate(listener));
        } catch (RemoteException e) {
            ErrorReporter2.report(e);
        }
    }
}
