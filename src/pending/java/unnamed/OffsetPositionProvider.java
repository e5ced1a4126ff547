/*
 * Places a popup centred horizontally over an anchor and above it, separated from the anchor by a
 * fixed offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPositionProvider implements PopupPositioner {
    public final int offset;

    public OffsetPositionProvider(int offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(Rect2 anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        int left = anchorBounds.left;
        // Sizes arrive packed, width in the high 32 bits and height in the low. Example: anchor
        // left 100, width 200, top 300, popup 80 by 50, offset 10 give x 160 and y 240, returned
        // packed the same way.
        int x = (anchorBounds.width() - (int) (popupContentSize >> 32)) / 2 + left;
        int top = anchorBounds.top - (int) (popupContentSize & 0xffffffffL);
        int offset = this.offset;
        int y = top - offset;
        // Falls below the anchor when there is no room above it.
        return (long) x << 32 | (y < 0 ? anchorBounds.bottom + offset : y) & 0xffffffffL;
    }
}
