package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment;

/**
 * A click on the training map (RoutePlotCallback sets it): the camera follows the user again, as
 * before the user moved it (PlayMapFragment.onCameraMoveStarted). Written from its caller: no
 * file holds it.
 */
public final class MapClickHandler implements GoogleMap.OnMapClickListener {
    public final PlayMapFragment fragment;

    public MapClickHandler(PlayMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.fragment.setCameraMovedByUser(false);
    }
}
