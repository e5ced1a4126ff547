/*
 * Click listener that flips the fragment's osmReady flag and, when it was true before the click,
 * posts a MapUpdateRunnable to the UI thread if useOsm is false, the fragment has a context and
 * boundsBuilder is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ToggleClickListener2 implements View.OnClickListener {
    public final MapFragment owner;

    public ToggleClickListener2(MapFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        MapFragment mapFragment = this.owner;
        // z keeps the value before the flip, so only a true-to-false change can post the update.
        boolean z = mapFragment.osmReady;
        mapFragment.osmReady = !z;


        if (z) {
            if (!mapFragment.useOsm && mapFragment.getContext() != null) {
                MapFragment.GoogleMapController googleMapController = mapFragment.boundsBuilder;

                if (googleMapController != null) {
                    Context context = mapFragment.getContext();
                    // The context is cast to Activity, so the fragment must be hosted by one.
                    context.getClass();
                    ((Activity) context).runOnUiThread(new MapUpdateRunnable(mapFragment));
                }
            }
        }
    }
}
