/*
 * Reads scroll, hover and fling settings from ViewConfiguration across platform levels.
 * getScaledScrollFactor uses a hidden method that the static initializer looks up once, and
 * otherwise derives a value from the current theme. The nested classes pass straight through to
 * ViewConfiguration getters added in later platform levels; none of them checks the version
 * itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    // Hidden method, only looked up on API 25.
    public static final Method sGetScrollFactor;

    static {
        Method method = null;
        // Any lookup failure leaves the field null, which sends getScaledScrollFactor straight to
        // the theme fallback.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                method = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor", new Class[0]);
            } catch (Exception e) {
            }
        }
        sGetScrollFactor = method;
    }

    // Falls back to the theme's list item height when the scroll factor can't be read.
    public static float getScaledScrollFactor(ViewConfiguration config, Context context) {
        // Above 25 the field is always null, because the lookup ran only on 25, so the reflective
        // path works on API 25 alone.
        if (Build.VERSION.SDK_INT >= 25 && sGetScrollFactor != null) {
            try {
                // Reflection boxes the int result as an Integer, which is widened to float here;
                // any invocation failure falls through to the theme.
                return ((Integer) sGetScrollFactor.invoke(config, new Object[0])).intValue();
            } catch (Exception e) {
            }
        }
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            // Converts the dimension to pixels with the display metrics; for example, 64dp at
            // density 2.0 gives 128.0.
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        }
        // Zero when the theme defines no list item height.
        return 0.0f;
    }

    public static final class ScrollFactorAccess {
        public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
            return configuration.getScaledHorizontalScrollFactor();
        }

        public static float getVerticalScrollFactor(ViewConfiguration configuration) {
            return configuration.getScaledVerticalScrollFactor();
        }
    }

    public static final class HoverAccess {
        public static int getHoverSlop(ViewConfiguration configuration) {
            return configuration.getScaledHoverSlop();
        }

        public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
            return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }

    public static final class FlingVelocityAccess {
        public static int getMaximumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
            return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
        }

        public static int getMinimumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
            return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
        }
    }
}
