/*
 * Static wrapper that marks an accessibility event's data as sensitive or not, passing the flag
 * straight to the event.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventUtil {
    public static void setAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }
}
