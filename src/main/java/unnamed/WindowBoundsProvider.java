/*
 * Returns an activity's current window bounds, taken from the current window metrics of its
 * WindowManager; INSTANCE is a shared instance with no state.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

/**
 * {@link WindowRectProvider} which uses {@link WindowManager} to get window rect.
 */
public final class WindowBoundsProvider implements WindowRectProvider {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    @Override
    public final Rect getWindowRect(Activity activity) {
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        // getCurrentWindowMetrics needs API level 30 or higher, so callers on older devices cannot
        // use this provider.
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        Rect bounds = windowMetrics.getBounds();
        bounds.getClass();
        return bounds;
    }
}
