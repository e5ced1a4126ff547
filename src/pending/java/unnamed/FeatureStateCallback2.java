/*
 * Forwards each feature-state operation result to MapboxMap.k when the map calls back.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapboxMap;

public final class FeatureStateCallback2 implements FeatureStateOperationCallback {
    @Override
    public final void run(Expected expected) {
        MapboxMap.k(expected);
    }
}
