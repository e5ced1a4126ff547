/*
 * Scaling and bitmap helpers: one picks a scale bound from a size and a scale type, the other
 * swaps a null or HARDWARE bitmap config for ARGB_8888.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class RenderUtils {
    public static final float fillBoundValue(ScaleSize scaleSize, ScaleType scaleType) {
        // A fixed size returns its own value, whatever the scale type.
        if (scaleSize instanceof ScaleSize.Fixed) {
            return ((ScaleSize.Fixed) scaleSize).value;
        }
        // FILL (first constant) takes the smallest bound, the second constant the largest one
        switch (scaleType.ordinal()) {
            // Ordinal 0 gives Float.MIN_VALUE, the smallest positive float and not a negative
            // number; ordinal 1 gives Float.MAX_VALUE.
            case 0:
                return Float.MIN_VALUE;
            case 1:
                return Float.MAX_VALUE;
            default:
                Unreachable.fail();
                return 0.0f;
        }
    }

    public static final Bitmap.Config safeBitmapConfig(Bitmap.Config sourceConfig) {
        // Bitmap.Config.HARDWARE exists only from API 26, so the version check is evaluated before
        // the constant is compared; null also falls back to ARGB_8888.
        if (sourceConfig == null || (Build.VERSION.SDK_INT >= 26 && sourceConfig == Bitmap.Config.HARDWARE)) {
            return Bitmap.Config.ARGB_8888;
        }
        return sourceConfig;
    }

}
