/*
 * Handles the failure branch of an Expected result: run casts the error value to String and logs
 * it with a "Failed to add rain" prefix under the RainStateApplier tag.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

public final class RainAddFailureHandler implements Expected.Action {
    public static String appendCanonicalName(Class type, StringBuilder builder) {
        builder.append(type.getCanonicalName());
        return builder.toString();
    }

    @Override
    public void run(Object value) {
        String error = (String) value;
        MapboxLogger.logE("RainStateApplier", "Failed to add rain: ".concat(error));
    }
}
