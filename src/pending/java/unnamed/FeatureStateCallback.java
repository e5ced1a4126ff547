/*
 * Callback for map feature-state operations: onError reads the log level and drops the error, and
 * run passes the operation's Expected result to a MapboxMap static method.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapboxMap;

public final class FeatureStateCallback implements FeatureStateOperationCallback, ErrorCallbacks.Listener {
    @Override
    public void onError(String error) {
        // The error itself is ignored.
        int level = LogSettings.level;
    }

    @Override
    public void run(Expected expected) {
        MapboxMap.n(expected);
    }
}
