/*
 * Holds two constants: an elevation of 8 and the full-corner shape token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ShapeDefaults {
    public static final float defaultElevation = 8;
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerFull;
}
