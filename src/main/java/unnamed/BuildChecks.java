/*
 * Holds one flag, computed when the class loads, that is true on API level 28 or later.
 */
package unnamed;

import android.os.Build;

public final class BuildChecks {
    public static final boolean isApi28OrLater = (Build.VERSION.SDK_INT >= 28);
}
