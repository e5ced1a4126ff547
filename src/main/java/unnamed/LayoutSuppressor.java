/*
 * Turns layout suppression on or off for a ViewGroup. From API 29 the call is made directly; below
 * that it is attempted while a static flag allows it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class LayoutSuppressor {
    public static boolean suppressLayoutAvailable = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.setSuppressLayout(viewGroup, suppress);
        } else if (suppressLayoutAvailable) {
            try {
                Api29Impl.setSuppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError noSuchMethodError) {
                // A missing method clears the flag for the whole process, so every later pre-29
                // call does nothing.
                suppressLayoutAvailable = false;
            }
        }
    }

    public static final class Api29Impl {
        public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
            viewGroup.suppressLayout(suppress);
        }
    }
}
