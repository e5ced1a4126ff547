/*
 * Adapts a FloatPairComparator into a Comparator: its invoke result, cast to Number, gives the
 * order as an int.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final FloatPairComparator comparison;

    public FunctionComparator(FloatPairComparator comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) this.comparison.invoke(a, b)).intValue();
    }
}
