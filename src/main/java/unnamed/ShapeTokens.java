package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Shared shape constants; the large radius is three times the small one.
 */
public final class ShapeTokens {
    public static final ShapeKeyTokens defaultShape = ShapeKeyTokens.CornerFull;
    public static final float largeCornerRadius = 24.0f;
    public static final float smallCornerRadius = 8.0f;
    // Size of an icon whose painter has no intrinsic size.
    public static final float ICON_SIZE = 24.0f;
}
