/*
 * Holds the constant tokens for a circular progress indicator: Primary color, active indicator
 * thickness 3.0, size 48.0 and the TitleSmall label font, all set once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.graphics.Shape;

public final class DesignTokens {
    /**
     * Unlike the other three tokens, the color is assigned at its declaration rather than in the
     * static block.
     */
    public static final ColorSchemeKeyTokens circularProgIndicatorColor = ColorSchemeKeyTokens.Primary;
    public static final float circularProgIndicatorActiveIndicatorThickness;
    public static final float circularProgIndicatorSize;
    public static final TypographyKeyTokens circularProgIndicatorLabelTextFont;

    static {
        circularProgIndicatorActiveIndicatorThickness = 3.0f;
        Shape cornerShape = DpConverter.cornerShape;
        ColorSchemeKeyTokens colorSchemeToken = ColorSchemeKeyTokens.Surface;
        circularProgIndicatorSize = 48.0f;
        ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerExtraLarge;
        circularProgIndicatorLabelTextFont = TypographyKeyTokens.TitleSmall;
    }
}
