package unnamed;

public final class CornerDefaults {

    public static final float DEFAULT_CORNER_SIZE;

    static {
        ShapeToken cornerLarge = ShapeToken.CornerLarge;
        // Fixed at 56; the CornerLarge token read above does not change it.
        DEFAULT_CORNER_SIZE = 56.0f;
    }
}
