/*
 * Defines minSize as zero; loading the class also calls ConstraintUtils.create with four zeros and
 * reads ComponentSize's default.
 */
package unnamed;

public final class LayoutConstants {
    public static final int minSize;

    static {
        minSize = 0;
        if ((1 & 1) == 0) {
            ArgumentChecksKt.failIllegalArgument("width and height must be >= 0");
        }
        ConstraintUtils.create(0, 0, 0, 0);
        ComponentSize size = ComponentSize.Companion.getDEFAULT();
    }
}
