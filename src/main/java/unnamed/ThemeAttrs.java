/*
 * Resolves theme attributes of a Context into colors and color state lists, using one-element
 * obtainStyledAttributes lookups. resolveDisabledColor builds on the other two: it prefers the
 * disabled entry of a stateful color list, and otherwise scales the plain color's alpha by the
 * theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

public final class ThemeAttrs {

    /**
     * Per-thread TypedValue for resolveDisabledColor, created lazily on a thread's first call and
     * reused afterwards.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();


    /**
     * A negative attribute id means the state must be absent, so this set matches a view that is
     * not enabled.
     */
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Holds the single attribute id that resolveColor and resolveColorStateList overwrite before
     * each obtainStyledAttributes call.
     */
    public static final int[] singleStateBuffer = new int[1];


    /**
     * Check whether the theme defines the attribute at index 117
     */
    public static void checkAttribute(Context context, View view) {
        TypedArray a = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            if (!a.hasValue(117)) {
                view.getClass().toString();
            }

        } finally {
            // Recycled in finally so the TypedArray is returned even if the lookup throws.
            a.recycle();
        }
    }

    /**
     * Resolve disabled color from theme attribute
     */

    public static int resolveDisabledColor(Context context, int attrId) {
        ColorStateList colorStateList = resolveColorStateList(context, attrId);
        // A non-stateful list has only one color, so in that case the disabled variant is derived
        // from alpha below instead.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(
                    disabledStateSet, colorStateList.getDefaultColor());
        }
        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.disabledAlpha, value, true);
        float disabledAlpha = value.getFloat();
        int baseColor = resolveColor(context, attrId);
        int baseAlpha = Color.alpha(baseColor);
        // Example: a base alpha of 255 with a disabledAlpha of 0.5 gives round(127.5) = 128, and
        // the RGB channels stay unchanged.
        return ColorUtils.setAlphaComponent(baseColor, Math.round(baseAlpha * disabledAlpha));
    }

    /**
     * Resolve color from theme attribute
     */
    public static int resolveColor(Context context, int attrId) {
        singleStateBuffer[0] = attrId;
        TypedArray a = context.obtainStyledAttributes(null, singleStateBuffer);
        try {
            // Returns 0, fully transparent, when the theme does not set the attribute.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }


    /**
     * Resolve color state list from theme attribute
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        singleStateBuffer[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, singleStateBuffer);
        try {
            if (a.hasValue(0)) {
                int resourceId = a.getResourceId(0, 0);
                // Loading by resource id through AppCompatResources comes first; the TypedArray's
                // own getColorStateList is the fallback, also used when the id is 0 or the loading
                // returns null.
                if (resourceId != 0) {
                    ColorStateList baseColor = AppCompatResources.getColorStateList(context, resourceId);
                    if (baseColor != null) return baseColor;
                }
            }
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

}
