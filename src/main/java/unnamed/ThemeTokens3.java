/*
 * Holds fixed theme constants: plain float sizes and stroke widths, plus Material 3 key tokens for
 * colours, one corner shape and two type styles. Several fields are aliases that hold the same
 * enum constant as another field. dimension80Alt repeats the value of dimension80, so code can
 * refer to either name.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeTokens3 {
    public static final float dimension48 = 48f;
    public static final float dimension38 = 38f;
    public static final float dimension52 = 52f;
    public static final float dimension96 = 96f;
    public static final float dimension80 = 80f;
    public static final float dimension216 = 216f;
    /**
     * A separate constant with the same value as dimension80, so changing one does not change the
     * other. Both are compile-time constants and are inlined into callers, which must be
     * recompiled after a change.
     */
    public static final float dimension80Alt = 80f;
    public static final float smallSpacing = 8f;
    public static final float strokeWidth = 2f;
    public static final float thinStroke = 1f;

    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens primaryContainerColor = ColorSchemeKeyTokens.PrimaryContainer;
    public static final ColorSchemeKeyTokens onPrimaryContainerColor = ColorSchemeKeyTokens.OnPrimaryContainer;

    public static final ShapeKeyTokens cornerSmallShape = ShapeKeyTokens.CornerSmall;
    /**
     * Holds the same enum constant as cornerSmallShape. The source field must stay declared above
     * this one, since a forward reference to it here would not compile.
     */
    public static final ShapeKeyTokens cornerSmallShapeAlias = cornerSmallShape;

    public static final ColorSchemeKeyTokens surfaceContainerHighest = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final ColorSchemeKeyTokens surfaceContainerHighestAlias = surfaceContainerHighest;

    /**
     * The largest size constant in this class.
     */
    public static final float maxDimension = 256f;

    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceColorAlias = onSurfaceColor;

    public static final TypographyKeyTokens bodyLargeTypography = TypographyKeyTokens.BodyLarge;
    public static final TypographyKeyTokens displayLargeTypography = TypographyKeyTokens.DisplayLarge;

    public static final ColorSchemeKeyTokens surfaceContainerHighColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens tertiaryContainerColor = ColorSchemeKeyTokens.TertiaryContainer;
    public static final ColorSchemeKeyTokens onTertiaryContainerColor = ColorSchemeKeyTokens.OnTertiaryContainer;
    public static final ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.Outline;

    static {
        ShapeKeyTokens cornerExtraLarge = ShapeKeyTokens.CornerExtraLarge;
    }
}
