/*
 * Holds fixed theme values as static constants: three opacity levels and four Material 3 color
 * scheme roles.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeTokens2 {
    /**
     * Opacities are alpha fractions from 0 to 1, so 0.38 keeps 38 percent of a color's alpha.
     */
    public static final float disabledOpacity = 0.38f;
    public static final float fullOpacity = 1.0f;
    public static final float hoverOpacity = 0.1f;
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
}
