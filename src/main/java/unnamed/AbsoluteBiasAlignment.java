/*
 * Places content horizontally by a fixed bias and always at the top edge, ignoring layout
 * direction. alignOffset works on packed two-dimensional sizes, and the nested HorizontalAlignment
 * applies the same formula to one axis. A bias of -1 gives offset 0, 0 centers the content, and 1
 * uses the whole free space.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class AbsoluteBiasAlignment extends PackedAlignment {
    public final float horizontalBias;

    public static final class HorizontalAlignment implements Alignment.Horizontal {
        public final float bias;

        public HorizontalAlignment(float f) {
            this.bias = f;
        }

        @Override
        public final int align(int i, int i2, LayoutDirection layoutDirection) {
            // i is the content size and i2 the available size. For example, size 20 in 100 with
            // bias 0.5 gives round(1.5 * 40) = 60. Content larger than the space gives a negative
            // offset.
            return Math.round((1.0f + this.bias) * ((i2 - i) / 2.0f));
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalAlignment)) {
                return false;
            }
            return Float.compare(this.bias, ((HorizontalAlignment) obj).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Horizontal(bias=");
            sb.append(this.bias);
            sb.append(')');
            return sb.toString();
        }
    }

    public AbsoluteBiasAlignment(float f) {
        this.horizontalBias = f;
    }

    @Override
    public final long alignOffset(long size, long space, LayoutDirection layoutDirection) {
        // Width and height are packed into the high and low 32 bits and subtracted separately
        long j2 = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // The vertical factor is 0.0f, the same as 1 + (-1), so y is 0 for any height. For
        // example, width 40 in 100 with bias 0 gives x = round(1 * 30) = 30.
        return (long) Math.round((1.0f + this.horizontalBias) * ((int) (j2 >> 32) / 2.0f)) << 32
                | Math.round(0.0f * ((int) (j2 & 0xffffffffL) / 2.0f)) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteBiasAlignment)) {
            return false;
        }
        AbsoluteBiasAlignment absoluteBiasAlignment = (AbsoluteBiasAlignment) obj;
        // The second comparison is between constants and always holds, so equality rests on
        // horizontalBias alone. Float.compare treats NaN as equal to NaN and 0.0 as different from
        // -0.0, which matches the bit-based hashCode.
        return Float.compare(this.horizontalBias, absoluteBiasAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.floatToIntBits(this.horizontalBias) * 31;
        return Float.floatToIntBits(-1.0f) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAbsoluteAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=-1.0)");
        return sb.toString();
    }
}
