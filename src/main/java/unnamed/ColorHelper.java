/*
 * Static helpers for the sRGB named color space, appending to a builder, and checking that five
 * ints are nonnegative.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.core.util.Preconditions;

public final class ColorHelper {
    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    /**
     * Mutates the given builder and returns its full contents, so a builder holding "a" with 5 and
     * 'x' gives "a5x".
     */
    public static String buildString(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Checks run in argument order, and the first negative value throws.
     */
    public static void requireValid(int first, int second, int third, int fourth, int fifth) {
        Preconditions.checkArgumentNonnegative(first);
        Preconditions.checkArgumentNonnegative(second);
        Preconditions.checkArgumentNonnegative(third);
        Preconditions.checkArgumentNonnegative(fourth);
        Preconditions.checkArgumentNonnegative(fifth);
    }
}
