/*
 * Constant Material 3 token choices and sizes, assigned once in a static block. They cover inverse
 * color roles, the extra-small corner shape, label-large and body-medium type, a corner radius of
 * 6 and heights from 48 to 68.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class TokenDefaults {
    public static final ColorSchemeKeyTokens inversePrimaryColor;
    public static final ShapeKeyTokens cornerShape;
    public static final TypographyKeyTokens labelLargeTypography;
    public static final float cornerRadius;
    public static final ColorSchemeKeyTokens inverseSurfaceColor;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor;
    public static final ColorSchemeKeyTokens containerColor;
    public static final TypographyKeyTokens bodyMediumTypography;
    public static final float minHeight;
    public static final float maxHeight;

    static {
        inversePrimaryColor = ColorSchemeKeyTokens.InversePrimary;
        labelLargeTypography = TypographyKeyTokens.LabelLarge;
        inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface;
        cornerRadius = 6.0f;
        cornerShape = ShapeKeyTokens.CornerExtraSmall;
        inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
        // Reuses inverseSurfaceColor, so it must stay after that assignment; Java rejects reading
        // a blank static final before it is assigned.
        containerColor = inverseSurfaceColor;
        bodyMediumTypography = TypographyKeyTokens.BodyMedium;
        minHeight = 48.0f;
        maxHeight = 68.0f;
    }
}
