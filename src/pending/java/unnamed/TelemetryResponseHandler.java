/*
 * Events-service callback that hands each response to MapTelemetryImpl.a. The class also carries a
 * static string-building helper.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

public final class TelemetryResponseHandler implements EventsServiceResponseCallback {

    @Override
    public void run(Expected expected) {
        MapTelemetryImpl.a(expected);
    }

    /**
     * Appends the float and the suffix to the given builder, changing it, and returns the
     * builder's whole contents, not only the appended part.
     */
    public static String appendFloatAndString(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    
}
