/*
 * Two static helpers: appendAndReturn appends the value and then the suffix to the caller's
 * builder and returns its whole text, and dstBlendMode returns BlendMode.DST.
 */
package unnamed;

import android.graphics.BlendMode;

public final class GraphicsUtils {
    public static String appendAndReturn(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static BlendMode dstBlendMode() {
        return BlendMode.DST;
    }
}
