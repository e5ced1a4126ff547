/*
 * Fixes a set of Material 3 design-token constants in one static initializer, so every reader sees
 * the same values: color roles, an indicator shape, a label typography role and a height.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeDefaults {
    public static final ColorSchemeKeyTokens activeIconColor;
    public static final ColorSchemeKeyTokens activeIndicatorColor;
    public static final ShapeKeyTokens activeIndicatorShape;
    public static final ColorSchemeKeyTokens activeLabelColor;
    public static final ColorSchemeKeyTokens defaultContentColor;
    public static final ColorSchemeKeyTokens inactiveLabelColor;
    public static final float defaultHeight;
    public static final TypographyKeyTokens labelTextStyle;

    static {
        ColorSchemeKeyTokens surfaceContainer = ColorSchemeKeyTokens.SurfaceContainer;
        activeIconColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        activeIndicatorColor = ColorSchemeKeyTokens.SecondaryContainer;
        activeIndicatorShape = ShapeKeyTokens.CornerFull;
        activeLabelColor = ColorSchemeKeyTokens.Secondary;
        defaultContentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        // Inactive labels reuse the default content color. defaultContentColor must therefore be
        // assigned first, and changing it also changes inactive labels.
        inactiveLabelColor = defaultContentColor;
        // Stored as a plain float, not a Dp value.
        defaultHeight = 80.0f;
        labelTextStyle = TypographyKeyTokens.LabelMedium;
    }
}
