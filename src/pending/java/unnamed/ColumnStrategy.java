/*
 * Decides how a row of available pixels is split among items, either into a fixed count or into as
 * many items as fit a minimum size. Both strategies hand the actual split to
 * ItemLayoutUtils.splitEvenly along with the spacing. Each strategy validates its parameter when
 * constructed and compares by value.
 */
package unnamed;

import java.util.ArrayList;

public interface ColumnStrategy {

    public final class CountStrategy implements ColumnStrategy {
        public final int count;

        public CountStrategy(int count) {
            this.count = count;
            // A count of zero or below goes to Preconditions7.check with a message. The field has
            // already been assigned by then.
            if (!(count > 0)) {
                Preconditions7.check("Provided count should be larger than zero");
            }
        }

        @Override // unnamed.ColumnStrategy
        public final ArrayList layout(DensityScope2 density, int availableSize, int spacing) {
            return ItemLayoutUtils.splitEvenly(availableSize, this.count, spacing);
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof CountStrategy) {
                if (this.count == ((CountStrategy) other).count) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Negating the count gives each count its own hash, which is consistent with equals.
            return -this.count;
        }
    }

    public final class MinSizeStrategy implements ColumnStrategy {
        public final float minSize;

        public MinSizeStrategy(float minSize) {
            this.minSize = minSize;
            // The minimum size is compared with zero as a Dp value; zero or negative sizes go to
            // the precondition.
            if (!(Dp.compareValues(minSize, 0.0f) > 0)) {
                Preconditions7.check("Provided min size should be larger than zero.");
            }
        }

        @Override // unnamed.ColumnStrategy
        public final ArrayList layout(DensityScope2 density, int availableSize, int spacing) {
            // Count is (available + spacing) / (minPx + spacing) with integer division, and never
            // below 1. For example, 1000 px available, a 100 px minimum and 10 px spacing give
            // 1010 / 110 = 9 items.
            return ItemLayoutUtils.splitEvenly(availableSize, Math.max((availableSize + spacing) / (density.roundToPxFromFloat(this.minSize) + spacing), 1), spacing);
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof MinSizeStrategy) {
                if (Dp.equalTo(this.minSize, ((MinSizeStrategy) other).minSize)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash uses the raw float bits, while equals compares through Dp.equalTo.
            return Float.floatToIntBits(this.minSize);
        }
    }

    /**
     * Returns the list that the strategy produces for availableSize pixels, using density to
     * convert Dp values to pixels.
     */
    ArrayList layout(DensityScope2 densityScope, int availableSize, int spacing);
}
