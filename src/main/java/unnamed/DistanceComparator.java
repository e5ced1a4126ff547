/*
 * Comparator that orders AspectRatio items by the score ScalerBase.scaleFactor gives each of them
 * against one fixed center, with the highest score first.
 */
package unnamed;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final AspectRatio $center;
    public final ScalerBase $calculator;

    public DistanceComparator(ScalerBase calculator, AspectRatio center) {
        this.$calculator = calculator;
        this.$center = center;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AspectRatio first = (AspectRatio) obj;
        AspectRatio second = (AspectRatio) obj2;
        ScalerBase calculator = this.$calculator;
        AspectRatio center = this.$center;
        float firstScore = calculator.scaleFactor(first, center);
        // The arguments are swapped to sort in descending order. Scores of 0.8 for first and 0.5
        // for second give Float.compare(0.5, 0.8), which is negative, so first sorts ahead.
        return Float.compare(calculator.scaleFactor(second, center), firstScore);
    }
}
