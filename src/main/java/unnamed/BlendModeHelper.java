/*
 * Static helpers: one returns the hard-light blend mode, and two append to a StringBuilder and
 * return a string.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeHelper {
    public static BlendMode hardLight() {
        return BlendMode.HARD_LIGHT;
    }

    public static String appendLabel(StringBuilder builder, String label, String number, int value) {
        builder.append(label);
        // The returned string is built from scratch as number followed by value, so it holds none
        // of builder's text.
        return new StringBuilder(number).append(value).toString();
    }

    public static String appendLongChar(StringBuilder sb, long i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
