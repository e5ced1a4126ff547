/*
 * Exposes one boolean feature flag read through a factory bound to a content URI. The static block
 * registers three flags on that factory, and isEnabled reads the one kept in consentFixFlag, which
 * is created with false.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFixFlag
implements FeatureFlag2 {
    public static final FlagValue consentFixFlag;

    static {
        FlagValue flagValue;
        Uri uri = FlagUris.contentUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        consentFixFlag = flagValue = flagFactory.createBoolean("measurement.tcf.consent_fix", false);
        flagFactory.createBoolean("measurement.tcf.client", true);
        flagFactory.createLong(0L, "measurement.id.tcf");
    }

    @Override
    public final boolean isEnabled() {
        // Unboxing on return means a null from get would throw a NullPointerException.
        Boolean bl2 = (Boolean)consentFixFlag.get();
        return bl2;
    }
}
