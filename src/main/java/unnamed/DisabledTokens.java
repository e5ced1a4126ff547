/*
 * Holds Material 3 token constants for disabled and variant content. Disabled content, label, icon
 * and supporting text all use the OnSurface color, and each disabled opacity is 0.38. Content and
 * label variants both use OnSurfaceVariant.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class DisabledTokens {

    public static final ColorSchemeKeyTokens DisabledContentColor;
    public static final float DisabledContentOpacity;
    public static final ColorSchemeKeyTokens DisabledLabelColor;
    public static final float DisabledLabelOpacity;
    public static final ColorSchemeKeyTokens DisabledIconColor;
    public static final float DisabledIconOpacity;
    public static final ColorSchemeKeyTokens DisabledSupportingTextColor;
    public static final ColorSchemeKeyTokens ContentVariantColor;
    public static final ColorSchemeKeyTokens LabelVariantColor;

    static {
        ColorSchemeKeyTokens colorSchemeToken = ColorSchemeKeyTokens.Error;
        ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerExtraLarge;
        ColorSchemeKeyTokens colorSchemeToken2 = ColorSchemeKeyTokens.OnSurface;
        DisabledContentColor = colorSchemeToken2;
        // Opacity is a 0-to-1 alpha fraction, so 0.38 keeps 38% of the color's strength; the label
        // and icon opacities repeat the same value.
        DisabledContentOpacity = 0.38f;
        DisabledLabelColor = colorSchemeToken2;
        DisabledLabelOpacity = 0.38f;
        DisabledIconColor = colorSchemeToken2;
        DisabledIconOpacity = 0.38f;
        DisabledSupportingTextColor = colorSchemeToken2;
        TypographyKeyTokens typographyToken2 = TypographyKeyTokens.BodyLarge;
        // One OnSurfaceVariant token backs both variant fields, so they always hold the same
        // value.
        ColorSchemeKeyTokens colorSchemeToken3 = ColorSchemeKeyTokens.OnSurfaceVariant;
        ContentVariantColor = colorSchemeToken3;
        LabelVariantColor = colorSchemeToken3;
    }
}
