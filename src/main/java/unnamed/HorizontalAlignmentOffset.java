/*
 * Computes the horizontal offset of content innerWidth wide inside a box whose width is packed in
 * the high 32 bits of outerWidth. Content that is at least as wide is centred; narrower content
 * takes the alignment's offset, clamped to fit.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.RangesKt;

public final class HorizontalAlignmentOffset implements SampleReader {

    public final AbsoluteBiasAlignment.HorizontalAlignment alignment;

    public HorizontalAlignmentOffset(AbsoluteBiasAlignment.HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int readSample(IntRect rect2, long outerWidth, int innerWidth, LayoutDirection layoutDirection) {
        // The low 32 bits of the packed value are not used here.
        int width = (int) (outerWidth >> 32);
        if(innerWidth >= width) {
            // The offset may go negative: width 100 with content 140 gives -20. The direction term
            // adds 0 or -0, so the factor stays 1 either way.
            float direction = (1.0f + (layoutDirection == LayoutDirection.Ltr ? 0.0F : -0.0F)) * ((width - innerWidth) / 2.0f);
            return Math.round(direction);
        } else {
            // Clamped into 0..width-innerWidth, so 60 in 100 is kept within 0..40.
            int alignment = this.alignment.align(innerWidth, width, layoutDirection);
            return RangesKt.coerceIn(alignment, 0, width - innerWidth);
        }
    }

    @Override
    public final boolean equals(Object thatObj) {
        if(this == thatObj) {
            return true;
        } else if(thatObj instanceof HorizontalAlignmentOffset) {
            HorizontalAlignmentOffset that = (HorizontalAlignmentOffset) thatObj;
            if(this.alignment.equals(that.alignment)) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the bias feeds the hash.
        return Float.floatToIntBits(this.alignment.bias) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=0)");
        return sb.toString();
    }
}
