/*
 * Wraps an ActivityOptions so callers can set how a pending intent may start activities from the
 * background, with the call adapted to the running SDK level.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public class ActivityOptionsWrapper {

    public static final class Impl extends ActivityOptionsWrapper {
        public final ActivityOptions options;

        public Impl(ActivityOptions activityOptions) {
            this.options = activityOptions;
        }

        /**
         * On SDK 34 and up the mode is passed through as given. SDK 33 can only say allowed or
         * not, so mode 2 becomes false and any other mode true. Below 33 nothing is set. Returns
         * this for chaining.
         */
        public final ActivityOptionsWrapper setBackgroundStartMode(int mode) {
            int sdk = Build.VERSION.SDK_INT;
            ActivityOptions activityOptions = this.options;
            if (sdk >= 34) {
                activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
                return this;
            }
            if (sdk >= 33) {
                activityOptions.setPendingIntentBackgroundActivityLaunchAllowed(mode != 2);
            }
            return this;
        }
    }
}
