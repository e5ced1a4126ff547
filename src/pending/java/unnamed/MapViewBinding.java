/*
 * Abstract view holder that keeps direct references to three image views, two image buttons and
 * two map views, one from Google Maps and one from osmdroid, all handed to its constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.maps.MapView;

public abstract class MapViewBinding extends BaseViewHolder2 {

    public final MapView mapView;
    public final ImageButton actionButton;
    public final ImageView imageFirst, imageSecond, imageThird;

    public final ImageButton button;
    public final org.osmdroid.views.MapView osmMapView;

    public MapViewBinding(ListAdapter adapter, View view,
                             ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageButton button,
                             MapView mapView, org.osmdroid.views.MapView osmMapView, ImageButton actionButton) {
        // The base holder gets the adapter and root view with 0 as its third argument; the child
        // views are not looked up here, so callers must pass each of them.
        super(adapter, view, 0);

        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.button = button;
        this.mapView = mapView;
        this.osmMapView = osmMapView;
        this.actionButton = actionButton;
    }
}
