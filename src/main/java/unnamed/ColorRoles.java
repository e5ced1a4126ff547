/*
 * Exposes two Material 3 color-scheme key tokens as constants, the primary role and the
 * secondary-container role, both set once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorRoles {
    public static final ColorSchemeKeyTokens PRIMARY_COLOR = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens SECONDARY_CONTAINER_COLOR;

    static {
        ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerExtraLarge;
        SECONDARY_CONTAINER_COLOR = ColorSchemeKeyTokens.SecondaryContainer;
    }
}
