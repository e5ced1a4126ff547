/*
 * Static wrapper that returns the accessibility-adjusted timeout AccessibilityManager recommends
 * for an original timeout and its content flags.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TimeoutHelper {
    public static int getRecommendedTimeout(
            AccessibilityManager accessibilityManager, int originalTimeout, int intFlag) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, intFlag);
    }
}
