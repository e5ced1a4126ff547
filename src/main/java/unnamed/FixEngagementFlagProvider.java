/*
 * Exposes a boolean measurement flag, built once when the class loads with a default of true, as
 * the readiness check.
 */
package unnamed;

import android.net.Uri;

public final class FixEngagementFlagProvider implements Readiness2 {
    public static final FlagValue fixEngagementFlag;

    static {
        Uri uri = FlagUris.contentUri();
        fixEngagementFlag = new FlagFactory(uri, true, true).createBoolean("measurement.fix_engagement_on_reset_analytics_data", true);
    }

    @Override
    public final boolean isReady() {
        // Unboxes the flag's current value, so get() must return a Boolean.
        return ((Boolean) fixEngagementFlag.get()).booleanValue();
    }
}
