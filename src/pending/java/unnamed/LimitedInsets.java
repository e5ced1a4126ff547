package unnamed;

public final class LimitedInsets implements LayerMargins {
    public float left;
    public float top;
    public float right;
    public float bottom;

    // Raises top and bottom to at least the given values; masked-out values default to the current ones.
    public static void expandVertically(LimitedInsets insets, float top, float bottom, int defaults) {
        float left = insets.left;
        if ((defaults & 2) != 0) {
            top = insets.top;
        }
        float right = insets.right;
        if ((defaults & 8) != 0) {
            bottom = insets.bottom;
        }
        // Left and right are written back unchanged.
        insets.left = left;
        float currentTop = insets.top;
        // A maximum that keeps the current value whenever either side is NaN. For example, current
        // 4 with requested 10 gives 10; requested NaN keeps 4.
        insets.top = !(currentTop < top) ? currentTop : top;
        insets.right = right;
        float currentBottom = insets.bottom;
        insets.bottom = !(currentBottom < bottom) ? currentBottom : bottom;
    }

    @Override // unnamed.LayerMargins
    public final float getLeft() {
        return this.left;
    }

    // Raises left and right to at least the given values.
    @Override // unnamed.LayerMargins
    public final void expandHorizontally(float left, float right) {
        float currentLeft = this.left;
        // Same NaN-keeping maximum as the vertical case. For example, current 8 with requested 3
        // keeps 8.
        this.left = !(currentLeft < left) ? currentLeft : left;
        float currentRight = this.right;
        this.right = !(currentRight < right) ? currentRight : right;
    }

    @Override // unnamed.LayerMargins
    public final float getRight() {
        return this.right;
    }
}
