/*
 * Computes a menu's vertical coordinate from its anchor's bounds. It takes a point inside the
 * anchor chosen by one alignment, subtracts a point inside the menu chosen by another, and adds a
 * fixed offset. Equality, hashing and the string form all use the same three fields, so two
 * positioners built from equal inputs compare equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Vertical menu position: aligns the menu against the anchor and adds a fixed
 * offset.
 */
public final class VerticalOffsetPositioner implements VerticalMenuPosition {

    public final BiasAlignment.VerticalBias menuAlignment;
    public final BiasAlignment.VerticalBias anchorAlignment;
    public final int offset;

    public VerticalOffsetPositioner(BiasAlignment.VerticalBias menuAlignment,
                                    BiasAlignment.VerticalBias anchorAlignment,
                                    int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    /**
     * Example: anchor top 100, anchorEdge 40, a menu alignment that yields 10 and an offset of 8
     * give 100 + 40 - 10 + 8 = 138. The window size argument plays no part in the result.
     */
    @Override
    public int calculatePosition(IntRect anchorBounds, long windowSize, int menuHeight) {
        int anchorHeight = anchorBounds.getHeight();

        int anchorEdge = this.anchorAlignment.align(0, anchorHeight);

        // Negated so that the menu's chosen point, not its top edge, lands on the anchor's chosen
        // point.
        int menuOffset = -this.menuAlignment.align(0, menuHeight);

        int result = (anchorBounds.getTop() + anchorEdge) + menuOffset;
        int offsetPosition = result + this.offset;

        return offsetPosition;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof VerticalOffsetPositioner) &&
                this.menuAlignment.equals(((VerticalOffsetPositioner) other).menuAlignment) &&
                this.anchorAlignment.equals(((VerticalOffsetPositioner) other).anchorAlignment) &&
                this.offset == ((VerticalOffsetPositioner) other).offset;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.menuAlignment.bias) * 31;
        return HashCodes.mixFloat(this.anchorAlignment.bias, result, 31) + this.offset;
    }

    @Override
     public String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment)
          .append(", anchorAlignment=")
          .append(this.anchorAlignment)
          .append(", offset=");
        return StringBuilders.appendIntAndChar(sb, this.offset, ')');
             }
}
