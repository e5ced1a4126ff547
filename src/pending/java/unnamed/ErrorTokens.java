package unnamed;

public final class ErrorTokens {
    public static final float errorIconBoxSize;
    public static final float errorIconSize;

    static {
        final ColorSchemeToken errorTextContainer = ColorSchemeToken.Error;
        final ShapeToken shapeSmall = ShapeToken.CornerExtraLarge;
        final float n = 24.0f;
        errorIconSize = n;
        errorIconBoxSize = n;
    }
}
