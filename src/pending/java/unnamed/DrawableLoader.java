/*
 * Loads a drawable resource, preferring a theme-aware compat path and falling back to a plain
 * Resources lookup. loadDrawable tries getThemedDrawable while the shared vectorDrawableEnabled
 * switch is on. A NoClassDefFoundError turns the switch off for all later calls in the process.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    /**
     * Volatile so that a switch-off on one thread is seen by loaders on other threads; the code
     * only ever sets it from true to false.
     */
    public static volatile boolean vectorDrawableEnabled = true;

    public static Drawable loadDrawable(Context context, Context context1, int i, Resources.Theme theme) {
        try {
            if (vectorDrawableEnabled) {
                return getThemedDrawable(context1, i, theme);
            }
        } catch (NoClassDefFoundError unused) {
            vectorDrawableEnabled = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is rethrown when both contexts share a package name; for a
            // different package, that context's own getDrawable is used instead.
            if (context.getPackageName().equals(context1.getPackageName())) {
                throw e;
            }
            return context1.getDrawable(i);
        } catch (Resources.NotFoundException unused2) {
        }
        // A disabled switch, a NoClassDefFoundError or a missing resource all end here; a null
        // theme falls back to context1's own theme.
        Resources.Theme theme1 = theme == null ? context1.getTheme() : theme;
        Resources resources = context1.getResources();
        ThreadLocal<TypedValue> typedValue = ColorResources.typedValue;
        return resources.getDrawable(i, theme1);
    }

    public static Drawable getThemedDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            // A non-null theme is applied through a wrapper context that also takes on the theme's
            // resource configuration.
            ThemedContextWrapper themedContext = new ThemedContextWrapper(context);
            themedContext.theme = theme;
            themedContext.applyConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return DrawableCompat.getDrawable(context, i);
    }
}
