/*
 * Exposes one boolean flag under the key "measurement.service.fix_stop_bundling_bug", built once
 * in a static initializer with default false; check() unboxes its current value.
 */
package unnamed;

import android.net.Uri;

public final class FixStopBundlingFlag implements BooleanCheck {
    public static final FlagValue fixStopBundlingFlag;

    static {
        Uri uri = FlagUris.contentUri();
        fixStopBundlingFlag = new FlagFactory(uri, true, true).createBoolean("measurement.service.fix_stop_bundling_bug", false);
    }

    @Override
    public final boolean check() {
        return ((Boolean) fixStopBundlingFlag.get()).booleanValue();
    }
}
