/*
 * Keeps one Android view pinned to a geographic point on an osmdroid MapView, with pixel offsets.
 * Subclasses supply mapView and view, fill the view in onBind and clean up in onDetach. attached
 * records whether the view is currently inside the map.
 */
package unnamed;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public abstract class MapViewOverlay {
    public Object data;
    public MapView mapView;

    public abstract void onDetach();

    public boolean attached;
    public GeoPoint position;
    public int offsetX;
    public int offsetY;
    public View view;

    public final void detach() {
        if (attached) {
            attached = false;
            ((ViewGroup) view.getParent()).removeView(view);
            onDetach();
        }
    }

    public final void updateLayout() {
        if (attached) {
            try {
                mapView.updateViewLayout(view, new MapView.LayoutParams(-2, -2, position, 8, offsetX, offsetY));
            } catch (Exception e) {
                // A failed layout update is rethrown on the main thread but ignored on any other
                // thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw e;
                } else {
                    return;
                }
            }
        }
    }

    public final void attach(StatefulBase obj, GeoPoint pos, int x, int y) {
        // Detaching first means that re-attaching moves the view instead of adding it twice.
        detach();
        data = obj;
        position = pos;
        offsetX = x;
        offsetY = y;
        onBind(obj);
        MapView.LayoutParams params = new MapView.LayoutParams(-2, -2, position, 8, offsetX, offsetY);
        ViewGroup vg = mapView;
        // If mapView or view is missing, nothing is added and attached stays false, even though
        // onBind has already run.
        if (vg != null) {
            View overlayView = view;
            if (overlayView != null) {
                vg.addView(overlayView, params);
                attached = true;
            }
        }
    }

    public abstract void onBind(Object data);
}
