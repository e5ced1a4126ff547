/*
 * Static constants naming color-scheme roles and two float sizes for shared use.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorTokens {

    public static final ColorSchemeKeyTokens defaultColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Static fields initialize top to bottom, so this copy of defaultColor works only while that
     * field stays declared above it.
     */
    public static final ColorSchemeKeyTokens defaultIconColor = ColorTokens.defaultColor;
    public static final float iconSize = 20.0f;
    public static final ColorSchemeKeyTokens selectedColor = ColorSchemeKeyTokens.Primary;
    public static final float iconSizeLarge = 40.0f;
    public static final ColorSchemeKeyTokens variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
}
