/*
 * Computes a horizontal span two dp wide, anchored at the start of the bounds that the layout
 * cache reports for a text offset.
 */
package unnamed;

public final class LineOffsetKt {
    public static final ActionResult2 computeLineOffset(Placeable.PlacementScope placementScope, int offset, TransformedText transformedText, CacheValue layoutCache, boolean rightToLeft, int containerWidth) {
        ActionResult2 bounds;
        if (layoutCache != null) {
            // The original offset is mapped to its transformed position before lookup, because the
            // cache holds transformed layout.
            bounds = layoutCache.lookup(transformedText.offsetMapping.originalToTransformed(offset));
        } else {
            // Without a layout cache the span is computed from ActionResult2.EMPTY.
            bounds = ActionResult2.EMPTY;
        }
        float start = bounds.start;
        placementScope.getClass();
        int thickness = Assertions.dpToPx(2.0f, placementScope);
        // In right-to-left layouts the span is mirrored. With width 100, start 10 and thickness 4
        // it runs from 86 to 90, and from 10 to 14 otherwise.
        return ActionResult2.copy(bounds, rightToLeft ? containerWidth - start - thickness : start, rightToLeft ? containerWidth - start : thickness + start, 0.0f, 10);
    }
}
