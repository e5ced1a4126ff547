/*
 * Returns a view's window size in both pixels and dp. It first walks the view's context chain
 * looking for an Activity, InputMethodService or Application. If it finds one, it computes window
 * metrics for that context and converts the size to dp with that context's density. Otherwise it
 * falls back to the configuration's screen size in dp and converts that to pixels.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public final class WindowSizeProvider {
    public static final WindowSizeInfo getWindowSize(View view) {
        Context context = view.getContext();
        Context current = context;
        // Unwrap until an Activity, InputMethodService or Application is found
        while (true) {
            if (current instanceof ContextWrapper) {
                if ((current instanceof Activity) || (current instanceof InputMethodService) || (current instanceof Application)) {
                    break;
                }
                ContextWrapper baseContext = (ContextWrapper) current;
                if (baseContext.getBaseContext() != null) {
                    current = baseContext.getBaseContext();
                    continue;
                }
            }
            current = null;
            break;
        }
        if (current != null) {
            ContextProviderFactory.DEFAULT.getClass();
            ContextProviderFactory.Singletons companion = ContextProviderFactory.Singletons.INSTANCE;
            ContextProviderFactory contextProviderFactory = ContextProviderFactory.Singletons.defaultFactory;
            contextProviderFactory.getClass();
            WindowMetricsSnapshot metrics = contextProviderFactory.computeMetrics((ContextWrapper) current);
            // Packs the width into the high 32 bits and the height into the low 32 bits. For
            // example, 1080 by 2400 gives (1080 << 32) | 2400. The mask keeps the height's sign
            // bits out of the width half.
            long sizePx = (long) metrics.getBounds().width() << 32 | metrics.getBounds().height() & 0xffffffffL;
            DensityInfo density = DensityKt.densityOf(current);
            long sizeDp = SizeConversions.toDpSize(SizeUtils.toSize(sizePx), density);
            return new WindowSizeInfo(sizePx, sizeDp);
        }
        // The fallback reads the configuration and density from the view's own context, not from
        // an unwrapped one.
        Configuration configuration = context.getResources().getConfiguration();
        DensityInfo density = DensityKt.densityOf(context);
        long sizeDp = DpSizeKt.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
        long sizePx = SizeUtils.toIntSize(SizeConversions.toPxSize(sizeDp, density));
        return new WindowSizeInfo(sizePx, sizeDp);
    }
}
