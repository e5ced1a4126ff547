/*
 * Positions content inside available space by bias, where -1 puts it at the start edge, 0 centers
 * it and 1 puts it at the end edge. The outer class aligns both axes at once on packed long sizes,
 * while the nested horizontal and vertical classes each align one axis on plain ints. Horizontal
 * bias is mirrored for right-to-left layouts; vertical bias never is. Each type compares and
 * hashes purely by its bias values.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment extends PackedAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Each axis offset is half the free space times (bias + 1); the two results are repacked with
     * width high and height low. Example: space 200x100, size 100x50, biases 0 and 1 give x = 50 *
     * 1 = 50 and y = 25 * 2 = 50. Oversized content gives negative free space, so at bias 0 it
     * overflows both edges equally.
     */
    @Override
    public final long alignOffset(long size, long space, LayoutDirection layoutDirection) {
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        float centerY = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0f;
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        // Negating in right-to-left means bias -1 (start) lands at the right edge.
        float bias = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -1.0f * this.horizontalBias;
        // The y value is masked to 32 bits so a negative offset cannot spread its sign bits into
        // the x half.
        return (long)Math.round((centerY * (1.0f + this.verticalBias))) & 0xFFFFFFFFL | ((long)Math.round((centerX * (bias + 1.0f))) << 32);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment alignment = (BiasAlignment)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values used by hashCode.
        if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
        }
        if (Float.compare(this.verticalBias, alignment.verticalBias) != 0) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.horizontalBias) * 31 + Float.floatToIntBits(this.verticalBias);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BiasAlignment(horizontalBias=");
        stringBuilder.append(this.horizontalBias);
        stringBuilder.append(", verticalBias=");
        stringBuilder.append(this.verticalBias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class HorizontalBias
    implements Alignment.Horizontal {
        public final float bias;

        public HorizontalBias(float bias) {
            this.bias = bias;
        }

        @Override
        public final int align(int size, int space, LayoutDirection layoutDirection) {
            // Example: size 40, space 100, bias -1 in right-to-left becomes 1, giving 30 * 2 = 60,
            // the right edge.
            float directedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -1.0f * this.bias;
            return Math.round((float)(space - size) / 2.0f * (directedBias + 1.0f));
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalBias)) {
                return false;
            }
            return Float.compare(this.bias, ((HorizontalBias)other).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Horizontal(bias=");
            stringBuilder.append(this.bias);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class VerticalBias
    implements Alignment.Vertical {
        public final float bias;

        public VerticalBias(float bias) {
            this.bias = bias;
        }

        @Override
        public final int align(int size, int space) {
            // No layout direction is taken, so -1 always means the top edge.
            return Math.round((float)(space - size) / 2.0f * (this.bias + 1.0f));
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerticalBias)) {
                return false;
            }
            return Float.compare(this.bias, ((VerticalBias)other).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Vertical(bias=");
            stringBuilder.append(this.bias);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
