/*
 * Error action that null-checks the error string, then logs it with MapboxLogger under the
 * "AtmosphereStateApplier" tag.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

public final class ErrorCodeInfo implements Expected.Action, StyleCallbacks.ErrorAction {
    @Override
    public void run(Object obj) {
        String error = (String) obj;
        // getClass throws NullPointerException if a null error is passed, so nothing is logged in
        // that case.
        error.getClass();
        MapboxLogger.logE("AtmosphereStateApplier", "Failed to add atmosphere: ".concat(error));
    }
}
