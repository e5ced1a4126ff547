package unnamed;

import android.content.Context;
import android.view.PointerIcon;

/**
 * Wrapper that holds an Android {@link PointerIcon}.
 *
 * @param icon The Android PointerIcon instance
 */
public final class PointerIconHolder {
    public final PointerIcon icon;

    public PointerIconHolder(PointerIcon icon) {
        this.icon = icon;
    }

    /**
     * Provides factory methods for system-defined pointer icons.
     */
    public static final class SystemIcons {

        /**
         * Creates a {@link PointerIcon} of Android's {@code TYPE_HAND}.
         *
         * @param context Android context
         * @return PointerIcon configured as a hand cursor
         */
        public static PointerIcon createHandCursor(Context context) {
            // PointerIcon exists from API 24, so callers must run on 24 or newer; the icon is
            // looked up on every call and nothing is cached here.
            return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND); // 1002
        }
    }
}
