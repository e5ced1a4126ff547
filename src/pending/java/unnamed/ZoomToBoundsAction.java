/*
 * Runs one of two actions, chosen by kind. Kind 0 passes the redirect-to-equipments player action
 * to the stored callback. Any other kind treats the payload as a SelectionController and measures
 * its current selection: it pairs selected nodes with their ranges, keeps the first and last,
 * unions their end-character boxes mapped into the controller's coordinates, clips that to the
 * visible area and moves it to root coordinates. It returns a copy with the bottom plus 100, or
 * null when there is no selection, no attached coordinates or only an empty visible part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.modifiers.SelectionController;

public final class ZoomToBoundsAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 for the callback, anything else for selection bounds; the
     * payload's type must match the branch.
     */
    public final int kind;
    public final Object payload;

    public ZoomToBoundsAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ((Function1) payload).invoke(PlayerAction.RedirectToEquipments.instance);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SelectionController controller = (SelectionController) payload;
                    SelectableRegistry layoutInfo = controller.layout;
                    ((ObservedValue) controller.state).getValue();
                    Unit unit = Unit.INSTANCE;
                    // With no selection there are no bounds, and control falls through to return
                    // null.
                    if (controller.getSelection() != null) {
                        NodeCoordinates coordinates = controller.coordinates;
                        // Without attached coordinates, nothing is mapped and null is returned.
                        if (coordinates != null && coordinates.isAttached()) {
                            // Nodes at the controller's position are paired with their range from
                            // the layout's map, looked up by node id; nodes with no range entry
                            // are dropped.
                            ArrayList nodes = layoutInfo.findNodes(controller.getPosition());
                            ArrayList pairs = new ArrayList<>(nodes.size());
                            List selected = pairs;
                            int size = nodes.size();
                            for (int i = 0; i < size; i++) {
                                SelectionNode node = (SelectionNode) nodes.get(i);
                                SelectionRange range = (SelectionRange) layoutInfo.getTextLayout().get(node.getId());
                                Pair pair;
                                if (range != null) {
                                    pair = new Pair<>(node, range);
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    pairs.add(pair);
                                }
                            }
                            int count = pairs.size();
                            // Only the first and the last selected node are needed for the bounds
                            if (count != 0 && count != 1) {
                                // A list with 0 or 1 pairs is kept as it is; a list of three pairs
                                // A, B, C becomes [A, C].
                                selected = CollectionBuilders.listOf(
                                        new Object[]{CollectionQueries.first(selected), CollectionQueries.last(selected)});
                            }
                            if (!selected.isEmpty()) {
                                boolean empty = selected.isEmpty();
                                Bounds emptyBounds = SelectionGeometry.EMPTY;
                                Bounds union;
                                if (empty) {
                                    union = emptyBounds;
                                } else {
                                    int selectedCount = selected.size();
                                    // Each edge starts at the opposite extreme so the first box
                                    // taken sets it; if no box is taken, left stays at positive
                                    // infinity and right at negative infinity.
                                    float left = Float.POSITIVE_INFINITY;
                                    float top = Float.POSITIVE_INFINITY;
                                    float right = Float.NEGATIVE_INFINITY;
                                    float bottom = Float.NEGATIVE_INFINITY;
                                    for (int i = 0; i < selectedCount; i++) {
                                        Pair pair = (Pair) selected.get(i);
                                        SelectionNode node = (SelectionNode) pair.getFirst();
                                        SelectionRange range = (SelectionRange) pair.getSecond();
                                        int startOffset = range.start.offset;
                                        int endOffset = range.end.offset;
                                        // An empty range, with start equal to end, adds no box.
                                        if (startOffset != endOffset) {
                                            NodeCoordinates nodeCoordinates = node.getCoordinates();
                                            if (nodeCoordinates != null) {
                                                int min = Math.min(startOffset, endOffset);
                                                // The end offset is treated as exclusive, so the
                                                // last character is the larger offset minus 1; a
                                                // range of 5..2 gives min 2 and lastIndex 4.
                                                int lastIndex = Math.max(startOffset, endOffset) - 1;
                                                int[] indices;
                                                // A one-character range such as 3..4 gives min 3 and
                                                // lastIndex 3, so only one box is measured.
                                                if (min == lastIndex) {
                                                    indices = new int[]{min};
                                                } else {
                                                    indices = new int[]{min, lastIndex};
                                                }
                                                int length = indices.length;
                                                float nodeRight = Float.NEGATIVE_INFINITY;
                                                float nodeLeft = Float.POSITIVE_INFINITY;
                                                float nodeBottom = Float.NEGATIVE_INFINITY;
                                                float nodeTop = Float.POSITIVE_INFINITY;
                                                // The node box is the union of the measured
                                                // character boxes, in the node's own coordinates.
                                                for (int j = 0; j < length; j++) {
                                                    Bounds charBounds = node.getBounds(indices[j]);
                                                    nodeLeft = Math.min(nodeLeft, charBounds.left);
                                                    nodeTop = Math.min(nodeTop, charBounds.top);
                                                    nodeRight = Math.max(nodeRight, charBounds.right);
                                                    nodeBottom = Math.max(nodeBottom, charBounds.bottom);
                                                }
                                                // Offsets are packed as x in the high and y in the low 32 bits
                                                long topLeft = (long) Float.floatToRawIntBits(nodeLeft) << 32
                                                        | Float.floatToRawIntBits(nodeTop) & 0xffffffffL;
                                                // Masking the low value with 0xffffffffL stops a
                                                // sign-extended y, such as the bits of a negative
                                                // float, from overwriting the x half.
                                                long rightBits = Float.floatToRawIntBits(nodeRight);
                                                long bottomRight = Float.floatToRawIntBits(nodeBottom) & 0xffffffffL
                                                        | rightBits << 32;
                                                // Both corners are mapped from the node's
                                                // coordinates into the controller's, then unpacked
                                                // and folded into the running union.
                                                long localTopLeft = coordinates.localPositionOf(nodeCoordinates, topLeft);
                                                long localBottomRight = coordinates.localPositionOf(nodeCoordinates, bottomRight);
                                                left = Math.min(left, Float.intBitsToFloat((int) (localTopLeft >> 32)));
                                                top = Math.min(top, Float.intBitsToFloat((int) (localTopLeft & 0xffffffffL)));
                                                right = Math.max(right, Float.intBitsToFloat((int) (localBottomRight >> 32)));
                                                bottom = Math.max(bottom,
                                                        Float.intBitsToFloat((int) (localBottomRight & 0xffffffffL)));
                                            }
                                        }
                                    }
                                    // If no pair gave a box, these bounds stay inverted, with left
                                    // at positive infinity and right at negative infinity.
                                    union = new Bounds(left, top, right, bottom);
                                }
                                if (!union.equals(emptyBounds)) {
                                    Bounds visible = SelectionGeometry.boundsOf(coordinates).intersect(union);
                                    // The clipped result is rejected when its width or height is
                                    // negative; a width or height of zero still passes.
                                    if (!(visible.right - visible.left < 0.0F) && !(visible.bottom - visible.top < 0.0F)) {
                                        // localToRoot(0L) maps the origin, packed as zero in both
                                        // halves, into root space; translating by it moves the box
                                        // from local to root coordinates.
                                        Bounds rootBounds = visible.translate(coordinates.localToRoot(0L));
                                        float rootBottom = rootBounds.bottom;
                                        PropertyKey<BoundsRequest> boundsKey = SelectionProperties.BOUNDS_KEY;
                                        // Copies the root bounds with the bottom value plus 100,
                                        // so 40 becomes 140; the 0.0F values and 7 go straight to
                                        // Bounds.copy.
                                        return Bounds.copy(rootBounds, 0.0F, 0.0F, rootBottom + 100.0F, 7);
                                    }
                                }
                            }
                        }
                    }
                    // Reached by each path that finds no usable bounds.
                    return null;
                }
        }
    }
}
