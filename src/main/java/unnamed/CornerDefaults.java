/*
 * Exposes a fixed default corner size of 56 as a static float constant.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class CornerDefaults {

    public static final float DEFAULT_CORNER_SIZE;

    static {
        ShapeKeyTokens cornerLarge = ShapeKeyTokens.CornerLarge;
        DEFAULT_CORNER_SIZE = 56.0f;
    }
}
