/*
 * Computes a vertical offset for an item inside a container. It takes the alignment's own offset
 * and clamps it so the item stays margin away from both edges, falling back to centering when the
 * item cannot fit between the margins. equals and hashCode both depend on the alignment and the
 * margin.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class VerticalAlignmentMargin implements LayoutPositioner {
    public final Alignments.VerticalBias alignment;
    public final int margin;

    public VerticalAlignmentMargin(Alignments.VerticalBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int position(Rect2 $this$layoutPosition, long containerSize, int itemSize) {
        // The height comes from the low 32 bits of the packed containerSize.
        int containerHeight = (int)(containerSize & 0xFFFFFFFFL);
        int margin = this.margin;
        // Too little room for both margins: center the item instead.
        if (itemSize >= containerHeight - margin * 2) {
            return TreadmillResumeCallback.alignOffset(containerHeight - itemSize, 2.0f, 1.0f);
        } else {

            return RangesKt.coerceIn(alignment.alignVertical(itemSize, containerHeight), margin, containerHeight - margin - itemSize);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof VerticalAlignmentMargin) {
            VerticalAlignmentMargin var3 = (VerticalAlignmentMargin)other;
            return alignment.equals(var3.alignment) && margin == var3.margin;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(alignment.bias) * 31 + margin;
    }

    @Override
    public final String toString() {
        return ColorHelper.buildString((new StringBuilder()).append("Vertical(alignment=").append(alignment).append(", margin="), margin, ')');
    }
}
