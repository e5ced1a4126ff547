/*
 * Gathers fixed Material 3 token keys as static constants: colour scheme keys, a corner shape key
 * and a typography key. It also holds a float opacity for disabled content. disabledContentColor
 * is an alias of onSurfaceVariantColor.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SurfaceTokens {
    public static final ColorSchemeKeyTokens inverseSurface = ColorSchemeKeyTokens.InverseSurface;
    public static final ShapeKeyTokens cornerExtraSmall = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens inverseOnSurface = ColorSchemeKeyTokens.InverseOnSurface;
    public static final TypographyKeyTokens bodySmall = TypographyKeyTokens.BodySmall;

    /**
     * Default opacity used for disabled content.
     */
    public static final float disabledOpacity = 0.38f;

    /**
     * Color token for content on surface variants.
     */
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;

    /**
     * Content color for disabled elements.
     */
    public static final ColorSchemeKeyTokens disabledContentColor;

    static {
        // Static initialisers run in text order, so onSurfaceVariantColor is already set when it
        // is copied here.
        disabledContentColor = onSurfaceVariantColor;
        ColorSchemeKeyTokens outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
    }
}
