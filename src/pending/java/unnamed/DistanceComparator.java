package unnamed;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final AspectRatio $center;
    public final ivh $calculator;

    public DistanceComparator(ivh calculator, AspectRatio center) {
        this.$calculator = calculator;
        this.$center = center;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AspectRatio first = (AspectRatio) obj;
        AspectRatio second = (AspectRatio) obj2;
        ivh calculator = this.$calculator;
        AspectRatio center = this.$center;
        float firstScore = calculator.a(first, center);
        // The arguments are swapped on purpose so that higher scores come first.
        return Float.compare(calculator.a(second, center), firstScore);
    }
}
