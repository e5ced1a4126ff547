/*
 * Creates window-metrics providers, choosing the calculator by SDK level: 34 and above, 30 to 33,
 * and older levels each use a different singleton. The dimension tracker passed along is picked
 * once, at construction, by the same 34 cutoff.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.Build;

public final class WindowLayoutFactory implements ContextProviderFactory {
    public final DimensionProvider2 tracker = Build.VERSION.SDK_INT >= 34 ? DimensionProviderApi34.INSTANCE : ContextDensityProvider.INSTANCE;

    public WindowLayoutFactory() {
        // The resulting list is not kept
        CollectionUtils.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    @Override
    public final ContextProvider createProvider(ContextWrapper context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // E.g. SDK 31 uses the Api30 calculator and SDK 29 the bounds provider.
        return (sdkVersion >= 34
                ? WindowMetricsCalculatorApi34.INSTANCE
                : (sdkVersion >= 30 ? WindowMetricsCalculatorApi30.INSTANCE : WindowBoundsProvider2.instance))
                .createWindowMetrics(context, this.tracker);
    }
}
