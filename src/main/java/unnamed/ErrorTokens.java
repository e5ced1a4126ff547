/*
 * Holds two icon size constants, both set to 24 in a static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ErrorTokens {
    public static final float errorIconBoxSize;
    public static final float errorIconSize;

    static {
        final ColorSchemeKeyTokens errorTextContainer = ColorSchemeKeyTokens.Error;
        final ShapeKeyTokens shapeSmall = ShapeKeyTokens.CornerExtraLarge;
        // Both fields take this one value, so changing n resizes the icon and its box together.
        final float n = 24.0f;
        errorIconSize = n;
        errorIconBoxSize = n;
    }
}
