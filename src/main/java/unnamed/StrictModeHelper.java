/*
 * Calls permitUnsafeIntentLaunch on the given StrictMode VM policy builder and returns that call's
 * result.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
