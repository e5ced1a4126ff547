/*
 * Fixed theme constants set once in the static block: the Primary, Surface, OnSurface and
 * OnPrimary color-scheme keys, a disabled alpha of 0.38 and a hover alpha of 0.1.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeTokens4 {
    public static final ColorSchemeKeyTokens surfaceColor;
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final ColorSchemeKeyTokens onPrimaryColor;
    public static final float disabledAlpha;
    public static final float hoverAlpha;

    static {
        primaryColor = ColorSchemeKeyTokens.Primary;
        surfaceColor = ColorSchemeKeyTokens.Surface;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        disabledAlpha = 0.38f;
        hoverAlpha = 0.1f;
    }
}
