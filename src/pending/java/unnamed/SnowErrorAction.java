/*
 * Mapbox Expected error action that logs add-snow failure text under the SnowStateApplier tag. The
 * static helper joins two strings and logs them through StringLogger.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

public final class SnowErrorAction implements Expected.Action {
    public static void a(String str, String str2) {
        StringLogger.log(new StringBuilder(str).append(str2).toString());
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public void run(Object obj) {
        String str2 = (String) obj;
        // A null error value fails here before logging.
        str2.getClass();
        MapboxLogger.logE("SnowStateApplier", "Failed to add snow: ".concat(str2));
    }
}
