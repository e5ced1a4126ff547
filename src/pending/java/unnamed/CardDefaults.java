package unnamed;

/**
 * Card style tokens and sizes. The three floats are set in the static block, and no unit is
 * attached to them here.
 */
public final class CardDefaults {
    public static final float disabledAlpha;
    public static final ColorSchemeToken containerColor = ColorSchemeToken.SurfaceContainerHighest;
    public static final ShapeToken cornerShape = ShapeToken.CornerMedium;
    public static final float minHeight;
    public static final ColorSchemeToken variantColor = ColorSchemeToken.SurfaceVariant;
    public static final float borderWidth;

    static {
        disabledAlpha = 0.38f;
        minHeight = 6.0f;
        borderWidth = 1.0f;
    }
}
