package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment;

/**
 * Puts the route's start and end markers on the training map (RoutePlotCallback posts it on the UI
 * thread once the route is drawn). Without a map nothing is drawn. Written from its caller: no
 * file holds it.
 */
public final class MarkerPlacementRunnable implements Runnable {
    public final PlayMapFragment fragment;
    public final MarkerOptions startOptions;
    public final MarkerOptions endOptions;

    public MarkerPlacementRunnable(PlayMapFragment fragment, MarkerOptions startOptions, MarkerOptions endOptions) {
        this.fragment = fragment;
        this.startOptions = startOptions;
        this.endOptions = endOptions;
    }

    @Override
    public final void run() {
        GoogleMap map = this.fragment.googleMap;
        if (map != null) {
            map.addMarker(this.startOptions);
            map.addMarker(this.endOptions);
        }
    }
}
