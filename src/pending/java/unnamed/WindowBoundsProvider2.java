/*
 * Builds window metrics for a context by unwrapping it to find the Activity or input method
 * service behind it, measuring bounds to match, and pairing them with a dimension from the given
 * provider. Activities get their window rectangle from a provider chosen by SDK level. Input
 * method services and Application contexts get the full real size of the default display. Any
 * other context is logged and yields null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public final class WindowBoundsProvider2 implements WindowMetricsFactory {

    public static final WindowBoundsProvider2 instance = new WindowBoundsProvider2();

    @Override // unnamed.WindowMetricsFactory
    public final WindowMetricsInfo createWindowMetrics(Context context, DimensionProvider2 dimensionProvider) {
        WindowProvider windowProvider;
        dimensionProvider.getClass();
        Context context2 = context;
        // Walks down wrapper base contexts and stops at the first Activity or InputMethodService,
        // or at a wrapper whose base is null.
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                // When the walk reaches a context that is not a wrapper, it falls back to the
                // caller's original context, so an Application passed in directly is still matched
                // below.
                context2 = context;
                break;
            }
            if ((context2 instanceof Activity) || (context2 instanceof InputMethodService)) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) context2;
            if (contextWrapper.getBaseContext() == null) {
                break;
            }
            context2 = contextWrapper.getBaseContext();
            context2.getClass();
        }
        if (!(context2 instanceof Activity)) {
            if ((context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                // The system service and the dimension use the original context, not the unwrapped
                // one.
                Object systemService = context.getSystemService("window");
                systemService.getClass();
                Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                defaultDisplay.getClass();
                Point point = new Point();
                // getRealSize gives the full display size, so the rectangle spans the whole screen
                // from the origin, for example 0, 0, 1080, 2400 on a 1080 by 2400 display.
                defaultDisplay.getRealSize(point);
                int i = point.x;
                int i2 = point.y;
                return new WindowMetricsInfo(new Rect(0, 0, i, i2), dimensionProvider.getDimension(context));
            }
            DeepLinkErrorLogger.log("Must provide a UiContext or Application Context");
            return null;
        }
        Activity activity = (Activity) context2;
        dimensionProvider.getClass();
        WindowRectProvider windowRectProvider = WindowRectProvider.DEFAULT_PROVIDER;
        windowRectProvider.getClass();
        int i3 = Build.VERSION.SDK_INT;
        // Newer SDK levels get more specific providers; for example, a device on SDK 29 uses
        // WindowBoundsProviderApi29, and anything below 24 uses the base provider.
        if (i3 >= 30) {
            windowProvider = WindowBoundsProvider.INSTANCE;
        } else if (i3 >= 29) {
            windowProvider = WindowBoundsProviderApi29.INSTANCE;
        } else if (i3 >= 28) {
            windowProvider = WindowBoundsProviderApi28.INSTANCE;
        } else if (i3 >= 24) {
            windowProvider = WindowBoundsProviderApi24.INSTANCE;
        } else {
            windowProvider = WindowBoundsProviderBase.INSTANCE;
        }
        // Here the dimension comes from the activity, unlike the display-size branch, which uses
        // the original context.
        return new WindowMetricsInfo(new BoundsRect(windowProvider.getWindowRect(activity)), dimensionProvider.getDimension(activity));
    }
}
