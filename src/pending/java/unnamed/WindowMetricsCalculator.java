/*
 * Stateless singleton that returns the current window's bounds from WindowManager, together with
 * the display density from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements WindowMetricsSource {
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();

    @Override
    public final WindowBoundsInfo computeWindowMetrics(Context context, DimensionProvider2 dimensionProvider) {
        dimensionProvider.getClass();
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float f = context.getResources().getDisplayMetrics().density;

        // getCurrentWindowMetrics requires Android API level 30 or higher.
        return new WindowBoundsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), f);
    }
}
