/*
 * Static color helpers: a gray ARGB color from a CIE L* value, one 0–255 sRGB channel as linear
 * light on a 0–100 scale, and an rgba() string, beside fixed matrices and a D65 white point.
 * Bundle readers return a required value or end in keyOrValueNotFoundError.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.graphics.ColorUtils;
import androidx.savedstate.SavedStateReaderKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ColorSpaceConverter implements ValueSupplier9 {
    public static final float[][] xyzToLms = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    public static final float[][] rgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};

    @Override // unnamed.ValueSupplier9
    public Object get() {
        List flagList = ExperimentFlags.flags;
        return (int) FeatureFlags4.supplier.get().value();
    }

    // Converts an L* lightness to a gray color.
    public static int grayFromLightness(float l) {
        // Below 1 returns opaque black (0xFF000000) and above 99 opaque white (-1), skipping the
        // conversion at both ends.
        if (l < 1.0F) {
            return -16777216;
        } else if (l > 99.0F) {
            return -1;
        } else {
            // For l = 50, fy = 66/116 ≈ 0.569 and x, y and z all equal fy³ ≈ 0.184; scaled by the
            // white point this gives a gray near (119,119,119).
            float fy = (l + 16.0F) / 116.0F;
            float y = l > 8.0F ? fy * fy * fy : (l / 903.2963F);
            float fx = fy * fy * fy;
            boolean fySmall = fx <= 0.008856452F;
            float x = fySmall ? ((fy * 116.0F) - 16.0F) / 903.2963F : fx;
            float z = fySmall ? ((fy * 116.0F) - 16.0F) / 903.2963F : fx;
            return ColorUtils.XYZToColor(x * whitePointD65[0], y * whitePointD65[1], z * whitePointD65[2]);
        }
    }

    public static float channelToLuminance(int c) {
        float channel = (float) c / 255.0F;
        // sRGB decoding: 10 gives 0.0392 ≤ 0.04045, so 0.0392/12.92 ≈ 0.30 after ×100; 128 gives
        // about 21.6; 255 gives 100. Inputs outside 0–255 are not clamped.
        float linearChannel = (float) (channel <= 0.04045F ? (channel / 12.92F) : Math.pow(((channel + 0.055F) / 1.055F), 2.4000000953674316D));
        return linearChannel * 100.0F;
    }

    public static String toRgbaString(int c) {
        String pattern = "rgba(%d,%d,%d,%.3f)";
        Object[] args = new Object[]{Color.red(c), Color.green(c), Color.blue(c), Color.alpha(c) / 255.0};
        int formatMode = FormatDefaults.mode;
        // Locale.US keeps '.' as the decimal mark; 0x80FF0000 formats as rgba(255,0,0,0.502).
        return String.format(Locale.US, pattern, args);
    }

    public static final float epsilonCubedPercent() {
        // 0.5689655… equals 66/116, the fy that grayFromLightness derives for l = 50, so this
        // returns about 18.42.
        return ((float) Math.pow(0.5689655172413793d, 3.0d)) * 100.0f;
    }

    public static final int requireInt(Bundle bundle, String str) {
        str.getClass();
        // A key that is absent, or holds a non-int so Bundle.getInt falls back to its default,
        // yields MIN_VALUE here and MAX_VALUE on the second read, and is reported as missing.
        int i = bundle.getInt(str, Integer.MIN_VALUE);
        // MIN_VALUE may be a stored value, so check against a second default
        if (i == Integer.MIN_VALUE && bundle.getInt(str, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            SavedStateReaderKt.keyOrValueNotFoundError(str);
            throw null;
        }
        return i;
    }

    public static final Bundle requireBundle(Bundle bundle, String str) {
        Bundle result = bundle.getBundle(str);
        if (result != null) {
            return result;
        }
        SavedStateReaderKt.keyOrValueNotFoundError(str);
        throw null;
    }

    public static final String requireString(Bundle bundle, String str) {
        str.getClass();
        String string = bundle.getString(str);
        if (string != null) {
            return string;
        }
        SavedStateReaderKt.keyOrValueNotFoundError(str);
        throw null;
    }

    public static final String[] requireStringArray(Bundle bundle, String str) {
        str.getClass();
        String[] stringArray = bundle.getStringArray(str);
        if (stringArray != null) {
            return stringArray;
        }
        SavedStateReaderKt.keyOrValueNotFoundError(str);
        throw null;
    }

    public static final boolean hasNullValue(Bundle receiver, String key) {
        key.getClass();
        // An absent key gives false; only a present key mapped to null gives true.
        return receiver.containsKey(key) && receiver.get(key) == null;
    }
}
