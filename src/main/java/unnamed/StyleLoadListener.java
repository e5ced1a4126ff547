/*
 * Callback that receives a Mapbox map Style once it has loaded.
 */
package unnamed;

import com.mapbox.maps.Style;

public interface StyleLoadListener {
    void onStyleLoaded(Style style);
}
