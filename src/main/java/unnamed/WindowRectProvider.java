/*
 * Declares how an activity's window bounds are obtained, and exposes a singleton Holder as the
 * default.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowRectProvider {
    public static final Holder DEFAULT_PROVIDER = Holder.INSTANCE;

    Rect getWindowRect(Activity activity);

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
