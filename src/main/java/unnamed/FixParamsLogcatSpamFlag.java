/*
 * Boolean feature flag stored under measurement.fix_params_logcat_spam behind a content URI, with
 * true as its default; isEnabled unboxes its current value.
 */
package unnamed;

import android.net.Uri;

public final class FixParamsLogcatSpamFlag implements FeatureFlag2 {
    public static final FlagValue flag;

    static {
        Uri uri = FlagUris.contentUri();
        flag = new FlagFactory(uri, true, true).createBoolean("measurement.fix_params_logcat_spam", true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
