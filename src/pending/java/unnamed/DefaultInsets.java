/*
 * Holds one shared Insets2 built from four fixed fractional amounts.
 */
package unnamed;

public final class DefaultInsets {
    public static final Insets2 DEFAULT_INSETS = new Insets2(0.16f, 0.1f, 0.08f, 0.1f);
}
