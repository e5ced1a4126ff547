/*
 * Callback for a failed rain property write: logs a warning under the RainStateApplier tag naming
 * the property key, its value and the error.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

public final class RainPropertyErrorAction implements Expected.Action {
    public final String key;
    public final Value value;
    public final String error;

    public RainPropertyErrorAction(String key, String error, Value value) {
        this.key = key;
        this.value = value;
        this.error = error;
    }

    @Override
    public final void run(Object obj) {
        String value = (String) obj;
        String key = this.key;
        // These getClass calls act as null checks, throwing NullPointerException for any null
        // field or argument before logging.
        key.getClass();
        Value value2 = this.value;
        value2.getClass();
        String error = this.error;
        error.getClass();
        value.getClass();
        MapboxLogger.logW("RainStateApplier", "Failed to set rain property " + key + " as " + value2 + ": " + error);
    }
}
