/*
 * Constant card styling values: a container and a variant color token, a medium corner shape
 * token, a disabled alpha of 0.38, and a minimum height and border width that are assigned in the
 * static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class CardDefaults {
    public static final float disabledAlpha;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerMedium;
    public static final float minHeight;
    public static final ColorSchemeKeyTokens variantColor = ColorSchemeKeyTokens.SurfaceVariant;
    public static final float borderWidth;

    static {
        disabledAlpha = 0.38f;
        minHeight = 6.0f;
        borderWidth = 1.0f;
    }
}
