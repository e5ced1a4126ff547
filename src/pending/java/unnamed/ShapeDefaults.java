package unnamed;

/**
 * Shared defaults: elevation 8 and the full-corner shape token.
 */
public final class ShapeDefaults {
    public static final float defaultElevation = 8;
    public static final ShapeToken shape = ShapeToken.CornerFull;
}
