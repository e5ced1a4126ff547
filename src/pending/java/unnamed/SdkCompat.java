/*
 * Picks ModernSdkImpl on API level 24 and above and LegacySdkImpl below, once when the class
 * loads, and exposes the choice as impl.
 */
package unnamed;

import android.os.Build;

public final class SdkCompat {
    public static final ValueSource3 impl;

    static {
        ValueSource3 selected = Build.VERSION.SDK_INT >= 24 ? new ModernSdkImpl() : new LegacySdkImpl();
        impl = selected;
    }
}
