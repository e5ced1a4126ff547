/*
 * Small unrelated helpers: a hash step over a float's bits, the SRC blend mode, and appending a
 * float to a string.
 */
package unnamed;

import android.graphics.BlendMode;

public final class MiscUtils {
    public static final int combineHash(float value, int hash, int multiplier) {
        // Raw bits make 0.0f and -0.0f hash differently; overflow wraps.
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    public static final BlendMode srcBlendMode() {
        return BlendMode.SRC;
    }

    public static final String appendFloat(String str, float f) {
        return new StringBuilder(str).append(f).toString();
    }
}
