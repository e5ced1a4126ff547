/*
 * Holds the Material 3 color token used for content color, fixed when the class initializes.
 */
package unnamed;

public final class ThemeColors
{
    /**
     * Set once in the static block below to ColorSchemeKeyTokens.OnSurface and never reassigned,
     * being final.
     */
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens contentColor;

    static {
        // Reads the token enums so they are initialized together with this class
        final androidx.compose.material3.tokens.ColorSchemeKeyTokens error = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error;
        final androidx.compose.material3.tokens.ShapeKeyTokens cornerExtraLarge = androidx.compose.material3.tokens.ShapeKeyTokens.CornerExtraLarge;
        final androidx.compose.material3.tokens.TypographyKeyTokens bodyLarge = androidx.compose.material3.tokens.TypographyKeyTokens.BodyLarge;
        contentColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface;
    }
}
