/*
 * Geometry helpers for text selection. They test whether a packed offset lies in a rectangle, find
 * where a selection handle should sit for a finger drag, and map a layout's bounds into root
 * coordinates. Offsets pack float x in the high 32 bits and float y in the low 32 bits.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;

public final class RectUtils2 {
    /**
     * Inverted infinite bounds, so containsOffset is false for every offset, because no x
     * satisfies +∞ <= x <= -∞.
     */
    public static final ActionResult2 emptyRect =
            new ActionResult2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final boolean containsOffset(ActionResult2 rect, long offset) {
        float left = rect.left;
        float right = rect.right;
        float x = Float.intBitsToFloat((int) (offset >> 32));
        // Both tests are inclusive, so points on an edge count as inside.
        if (left <= x && x <= right) {
            float top = rect.top;
            float bottom = rect.bottom;
            float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    public static final long nearestOffset(
            Animatable4 animatable,
            long startCorner,
            TextSelection2.AnchorInfo anchor
    ) {
        SelectableLayout selectable = animatable.selectableFor(anchor);
        if (selectable != null) {
            NodeCoordinates rootCoordinates = animatable.rootCoordinates;
            if (rootCoordinates != null) {
                NodeCoordinates coordinates = selectable.coordinates();
                if (coordinates != null) {
                    int offset = anchor.offset;
                    // An offset past the selectable's last one falls through to the unspecified
                    // result.
                    if (offset <= selectable.lastOffset()) {
                        PackedOffset fingerPosition = (PackedOffset) ((MutableState) animatable.dragPosition).getValue();
                        // The drag position is kept in root space, so it is mapped into the
                        // selectable's local space before its x is read.
                        float fingerX = Float.intBitsToFloat((int) (coordinates.localPositionOf(rootCoordinates, fingerPosition.packedValue) >> 32));
                        long packedRange = selectable.wordRange(offset);
                        float centerX;
                        // A collapsed word range uses the x of the offset itself; otherwise the
                        // finger x is clamped into the word's horizontal span, with min and max
                        // guarding against right-to-left order.
                        if (TextRanges.isCollapsed(packedRange)) {
                            centerX = selectable.startXOf(offset);
                        } else {
                            float startX = selectable.startXOf((int) (packedRange >> 32));
                            // The range end is exclusive, so end - 1 gives the last character of
                            // the word.
                            float endX = selectable.endXOf((int) (packedRange & 0xffffffffL) - 1);
                            centerX = RangesKt.coerceIn(fingerX, Math.min(startX, endX), Math.max(startX, endX));
                        }
                        // A startCorner of 0 skips the distance test. Otherwise the integer in its
                        // high 32 bits is halved with integer division, and the point must lie
                        // within that distance of the finger. For example, 41 allows a distance of
                        // 20.
                        if (centerX != -1.0F && (PackedSize.isSameValue(startCorner, 0L)
                                || !(Math.abs(fingerX - centerX) > (int) (startCorner >> 32) / 2))) {
                            float lineTop = selectable.centerYOf(offset);
                            if (lineTop != -1.0F) {
                                // The local point is mapped back into root space before being
                                // returned.
                                return rootCoordinates.localPositionOf(coordinates,
                                        (long) Float.floatToRawIntBits(centerX) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // Packed NaN offset, meaning unspecified
        return 9205357640488583168L;
    }

    /**
     * Only the top-left and bottom-right corners are mapped to root space, and the result is
     * rebuilt from those two corners.
     */
    public static final ActionResult2 boundsOf(NodeCoordinates coordinates) {
        ActionResult2 localBounds = CoordinateBounds.localBoundsOf(coordinates, true);
        long topLeft = coordinates.localToRoot(localBounds.topLeft());
        float right = localBounds.right;
        float bottom = localBounds.bottom;
        return RectPacking.unpackRect(
                topLeft,
                coordinates.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL)
        );
    }
}
