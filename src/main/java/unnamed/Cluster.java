/*
 * A map cluster, giving its marker items, its position and how many items it holds.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends MapMarkerItem> {
    Collection<T> getItems();

    LatLng getPosition();

    int getSize();
}
