/*
 * Acts as two callbacks. As a component provider it returns TransportRegistrar.c(lookup), and as
 * the response callback for a geofencing user-consent request it logs a warning with the error
 * type when the response carries a GeofencingError.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.geofencing.GeofencingError;
import com.mapbox.common.geofencing.GeofencingUtilsUserConsentResponseCallback;
import com.mapbox.maps.MapboxLogger;

public final class GeofencingConsentCallback implements GeofencingUtilsUserConsentResponseCallback, ComponentProvider {
    @Override
    public Object getComponents(ComponentLookup lookup) {
        return TransportRegistrar.c(lookup);
    }

    @Override
    public void run(Expected expected) {
        // A null response throws NullPointerException, and a response whose error is null logs
        // nothing.
        expected.getClass();
        GeofencingError error = (GeofencingError) expected.getError();
        if (error != null) {
            MapboxLogger.logW("GeofencingConsent", "Unable to set user consent: " + error.getType());
        }
    }
}
