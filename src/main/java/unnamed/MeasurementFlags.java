/*
 * Exposes one boolean flag, read from a content URI source with a default of false, as the answer
 * of a ReadyCheck2 readiness check.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements ReadyCheck2 {
    public static final FlagValue measurementDisabled;

    static {
        Uri phenotypeUri = FlagUris.contentUri();
        measurementDisabled = new FlagFactory(phenotypeUri, true, true).createBoolean("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final boolean isReady() {
        return (Boolean) measurementDisabled.get();
    }
}
