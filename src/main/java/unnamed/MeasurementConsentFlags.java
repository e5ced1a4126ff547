/*
 * Registers measurement consent flags against a content URI when the class loads; only the storage
 * consent support version, created with 203600, is stored and returned as a long, while the two
 * boolean flags are created without being kept.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementConsentFlags implements ConsentFlags {
    public static final FlagValue storageConsentVersion;

    static {
        Uri uri = FlagUris.contentUri();
        FlagFactory builder = new FlagFactory(uri, true, true);
        builder.createBoolean("measurement.client.3p_consent_state_v1", true);
        builder.createBoolean("measurement.service.consent_state_v1_W36", true);
        storageConsentVersion = builder.createLong(203600L, "measurement.service.storage_consent_support_version");
    }

    @Override // unnamed.ConsentFlags
    public final long getStorageConsentVersion() {
        return (Long) storageConsentVersion.get();
    }
}
