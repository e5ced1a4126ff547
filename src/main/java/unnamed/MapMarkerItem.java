/*
 * Anything that can report a LatLng position on a map.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface MapMarkerItem {
    public LatLng getPosition();
}
