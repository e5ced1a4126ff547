/*
 * Creates an empty WindowInsets.Builder for building insets from scratch.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
