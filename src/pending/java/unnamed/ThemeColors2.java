/*
 * Four-field bundle in which the two ChartData fields may be null but typography and shapes may
 * not. The no-argument and int constructors fill in nulls, CartesianRanges.Companion.DEFAULT and
 * TypedMap.EMPTY.
 */
package unnamed;

public final class ThemeColors2 {
    public final ChartData lightColors;
    public final ChartData darkColors;
    public final CartesianRanges typography;
    public final TypedMap shapes;

    public ThemeColors2(ChartData lightColors, ChartData darkColors, CartesianRanges typography, TypedMap shapes) {
        // A null typography or shapes throws a NullPointerException during construction.
        typography.getClass();
        shapes.getClass();
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.typography = typography;
        this.shapes = shapes;
    }

    public ThemeColors2() {
        this(0);
    }

    /**
     * The int argument only selects this overload and has no effect on the result.
     */
    public ThemeColors2(int i) {
        this(null, null, CartesianRanges.Companion.DEFAULT, TypedMap.EMPTY);
    }
}
