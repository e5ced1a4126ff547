/*
 * Holds two Material 3 constants, the inverse-surface color-scheme token and a 0.38 opacity, both
 * set once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorTokens2 {
    public static final ColorSchemeKeyTokens InverseSurfaceToken;
    public static final float DisabledOpacity;

    static {
        ColorSchemeKeyTokens error = ColorSchemeKeyTokens.Error;
        DisabledOpacity = 0.38f;
        InverseSurfaceToken = ColorSchemeKeyTokens.InverseSurface;
    }
}
