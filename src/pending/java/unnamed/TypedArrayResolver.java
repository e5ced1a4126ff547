/*
 * Helpers for reading styled attribute values. The color and drawable readers first load the
 * attribute's resource id through a compat loader, and fall back to the TypedArray's own
 * conversion when there is no resource id or the loader returns null. The dimension reader follows
 * a theme attribute reference into the current theme before reading a pixel size. isLargeFontScale
 * compares the configuration's font scale with 1.3.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class TypedArrayResolver {
    public static ColorStateList resolveColorStateListCompat(Context context, TypedArrayWrapper typedArrayWrapper, int index) {
        TypedArray typedArray = typedArrayWrapper.typedArray;
        if (typedArray.hasValue(index)) {
            // A resource id of 0 means an inline value such as a literal color, which only the
            // fallback below can read.
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResolver.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Same order as the TypedArray overload, but the fallback goes through the wrapper.
        return typedArrayWrapper.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResolver.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // A theme attribute reference is resolved against the current theme
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // The referenced attribute is resolved as a one-element array, so its value sits at
            // index 0; defaultValue is returned when the theme has no value, and the temporary
            // array is recycled before returning.
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue);
            themeArray.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A null drawable from the compat loader also falls through to the TypedArray's
                // own getDrawable.
                Drawable drawable = DrawableCompat.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The boundary is inclusive: 1.3 counts as large, 1.29 does not.
        if (context.getResources().getConfiguration().fontScale >= 1.3f) {
            return true;
        }
        return false;
    }
}
