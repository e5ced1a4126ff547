package unnamed;

public final class ScrollbarThumbPosition implements dnh {
    public final zi1 alignment;
    public final long offset;
    public final float anchorX;
    public final float margin;
    public final ywm onArrowOffset;

    public ScrollbarThumbPosition(zi1 alignment, long offset, float anchorX, float margin, ywm onArrowOffset) {
        this.alignment = alignment;
        this.offset = offset;
        this.anchorX = anchorX;
        this.margin = margin;
        this.onArrowOffset = onArrowOffset;
    }

    // Packed values carry x in the high 32 bits and y in the low 32 bits.
    @Override
    public final long a(sbb anchorBounds, long windowSize, rxb layoutDirection, long popupSize) {
        long anchorSize = (long) anchorBounds.f() << 32 | anchorBounds.c() & 0xffffffffL;
        long anchorAlignment = this.alignment.a(0L, anchorSize, layoutDirection);
        int popupWidth = (int) (popupSize >> 32);
        long popupAlignment = this.alignment.a(0L, (long) popupWidth << 32 | (int) (popupSize & 0xffffffffL) & 0xffffffffL, layoutDirection);
        long aligned = qbb.c(qbb.d(qbb.d(0L, (long) anchorBounds.a << 32 | anchorBounds.b & 0xffffffffL), anchorAlignment),
                (int) (popupAlignment & 0xffffffffL) & 0xffffffffL | (long) (int) (popupAlignment >> 32) << 32);
        long offset = this.offset;
        long position = qbb.d(aligned,
                (int) (offset & 0xffffffffL) & 0xffffffffL | (long) ((int) (offset >> 32) * (layoutDirection == rxb.Ltr ? 1 : -1)) << 32);
        float anchorX = this.anchorX;
        float margin = this.margin;
        float leftSpace = anchorX - margin;
        float windowWidth = (int) (windowSize >> 32);
        float rightSpace = windowWidth - anchorX - margin;
        int halfWidth = (int) (vj7.b(popupSize) >> 32);
        float doubleMargin = 2.0F * margin;
        float maxWidth = windowWidth - doubleMargin;
        float halfWidthValue = halfWidth;
        ywm onArrowOffset = this.onArrowOffset;
        // If half the popup width fits on both sides of anchorX, the popup is centred on it. For
        // example, anchorX 100, margin 8 and window 400 give spaces 92 and 292, so halfWidth 50
        // puts x at 50.
        if (halfWidthValue <= leftSpace && halfWidthValue <= rightSpace) {
            onArrowOffset.invoke(halfWidthValue - margin);
            return (long) ((int) anchorX - halfWidth) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
        }
        // A popup at least as wide as the window minus both margins is centred in the window. The
        // arrow offset is measured from the popup's left edge.
        if (popupWidth >= maxWidth) {
            long centered = (long) ((int) (vj7.b(windowSize) >> 32) - halfWidth) << 32 | 0xffffffffL & (int) (position & 0xffffffffL);
            onArrowOffset.invoke(anchorX - (int) (centered >> 32) - margin);
            return centered;
        }
        // If it overflows on the right, x is pinned to anchorX. If it overflows on the left, the
        // next branch pins x to 0.
        if (halfWidthValue > rightSpace) {
            onArrowOffset.invoke(halfWidthValue - rightSpace + halfWidthValue - doubleMargin);
            return (long) (int) anchorX << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
        }
        if (halfWidthValue > leftSpace) {
            onArrowOffset.invoke(leftSpace);
            return (int) (position & 0xffffffffL) & 0xffffffffL;
        }
        onArrowOffset.invoke(anchorX);
        return position;
    }

    /**
     * Always throws, so an instance can only come from the full constructor.
     */
    public ScrollbarThumbPosition() {
        throw null;
    }
}
