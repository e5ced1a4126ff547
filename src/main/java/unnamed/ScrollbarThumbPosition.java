/*
 * Computes where a popup goes relative to its anchor and keeps it inside the window horizontally,
 * leaving margin free at each edge. calculatePosition first aligns anchor and popup with the same
 * Alignment and adds the stored offset. It then picks a horizontal placement from the space left
 * on each side of anchorX. Every placement first passes a value to onArrowOffset and then returns
 * the packed position, so the callback runs once for each call.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class ScrollbarThumbPosition extends PackedPopupPositionProvider {
    public final Alignment alignment;
    public final long offset;
    public final float anchorX;
    public final float margin;
    public final Function1 onArrowOffset;

    public ScrollbarThumbPosition(Alignment alignment, long offset, float anchorX, float margin, Function1 onArrowOffset) {
        this.alignment = alignment;
        this.offset = offset;
        this.anchorX = anchorX;
        this.margin = margin;
        this.onArrowOffset = onArrowOffset;
    }

    // Packed values carry x in the high 32 bits and y in the low 32 bits.
    @Override
    public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long anchorSize = (long) anchorBounds.getWidth() << 32 | anchorBounds.getHeight() & 0xffffffffL;
        long anchorAlignment = align(this.alignment, 0L, anchorSize, layoutDirection);
        int popupWidth = (int) (popupSize >> 32);
        long popupAlignment = align(this.alignment, 0L, (long) popupWidth << 32 | (int) (popupSize & 0xffffffffL) & 0xffffffffL, layoutDirection);
        // aligned is the anchor's top-left, plus the anchor's alignment point, minus the popup's
        // alignment point.
        long aligned = minus(plus(plus(0L, (long) anchorBounds.getLeft() << 32 | anchorBounds.getTop() & 0xffffffffL), anchorAlignment),
                (int) (popupAlignment & 0xffffffffL) & 0xffffffffL | (long) (int) (popupAlignment >> 32) << 32);
        long offset = this.offset;
        // The offset's x is negated when the layout is not Ltr, so a positive x offset always
        // points toward the layout's end side.
        long position = plus(aligned,
                (int) (offset & 0xffffffffL) & 0xffffffffL | (long) ((int) (offset >> 32) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1)) << 32);
        float anchorX = this.anchorX;
        float margin = this.margin;
        // This is the room on each side of anchorX once margin is kept free. For example, window
        // width 400, anchorX 100 and margin 16 give leftSpace 84 and rightSpace 284.
        float leftSpace = anchorX - margin;
        float windowWidth = (int) (windowSize >> 32);
        float rightSpace = windowWidth - anchorX - margin;
        int halfWidth = (int) (center(popupSize) >> 32);
        float doubleMargin = 2.0F * margin;
        float maxWidth = windowWidth - doubleMargin;
        float halfWidthValue = halfWidth;
        Function1 onArrowOffset = this.onArrowOffset;
        // When half the popup fits on both sides, x is centered on anchorX and the aligned x is
        // dropped; only the y of position is kept.
        if (halfWidthValue <= leftSpace && halfWidthValue <= rightSpace) {
            onArrowOffset.invoke(halfWidthValue - margin);
            return (long) ((int) anchorX - halfWidth) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
        }
        // A popup at least as wide as the window minus both margins is centered in the window,
        // whatever the anchor is.
        if (popupWidth >= maxWidth) {
            long centered = (long) ((int) (center(windowSize) >> 32) - halfWidth) << 32 | 0xffffffffL & (int) (position & 0xffffffffL);
            onArrowOffset.invoke(anchorX - (int) (centered >> 32) - margin);
            return centered;
        }
        // If it overflows on the right, x is pinned so the popup ends at the window's right edge.
        // If it overflows on the left, the next branch pins x to 0.
        if (halfWidthValue > rightSpace) {
            onArrowOffset.invoke(halfWidthValue - rightSpace + halfWidthValue - doubleMargin);
            return (long) ((int) windowWidth - 2 * halfWidth) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
        }
        if (halfWidthValue > leftSpace) {
            onArrowOffset.invoke(leftSpace);
            return (int) (position & 0xffffffffL) & 0xffffffffL;
        }
        onArrowOffset.invoke(anchorX);
        return position;
    }

    public ScrollbarThumbPosition() {
        throw null;
    }
}
