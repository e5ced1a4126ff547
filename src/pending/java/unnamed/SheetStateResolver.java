/*
 * Builds the drag anchors of a bottom sheet from its measured size and the layout constraints, and
 * chooses the state the sheet should be in. The anchors are offsets keyed by ExpandState: Hidden
 * at the maximum height, HalfExpanded at half of it, and Expanded at the maximum minus the content
 * height. The current state is kept only when no anchors exist yet and the state has an anchor in
 * the new map; otherwise a state is derived from the target state.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SheetStateResolver implements Function2<PackedSize, ConstraintUtils, Pair<? extends SheetAnchors<ExpandState>, ? extends ExpandState>> {
    public final SheetState2 $sheetState;

    public SheetStateResolver(SheetState2 sheetState2) {
        this.$sheetState = sheetState2;
    }

    @Override
    public final Pair<SheetAnchors<ExpandState>, ExpandState> invoke(PackedSize packedSize, ConstraintUtils constraintUtils) {
        // For example, maxHeight 1000 and content height 700 give Hidden 1000, HalfExpanded 500
        // and Expanded 300; content height 400 gives Hidden 1000 and Expanded 600.
        float f = (float) ConstraintUtils.maxHeight(constraintUtils.value);
        EnumFloatMap enumFloatMap = new EnumFloatMap();
        enumFloatMap.put(ExpandState.Hidden, f);
        float f2 = f / 2.0f;
        // HalfExpanded is added only when it is not skipped and the content is taller than half
        // the maximum.
        if (!this.$sheetState.skipHalfExpanded) {
            if (((float) ((int) (packedSize.packed & 4294967295L))) > f2) {
                enumFloatMap.put(ExpandState.HalfExpanded, f2);
            }
        }
        int g2 = (int) (packedSize.packed & 4294967295L);
        // Zero-height content gets no Expanded anchor; content taller than the maximum clamps
        // Expanded to 0.
        if (g2 != 0) {
            enumFloatMap.put(ExpandState.Expanded, Math.max(0.0f, f - ((float) g2)));
        }
        Unit unit = Unit.INSTANCE;
        Map map = enumFloatMap.map;
        SheetAnchors sheetAnchors = new SheetAnchors(map);
        ScrollableState scrollableState = this.$sheetState.anchoredDraggableState;
        boolean z = scrollableState.getAnchors().getSize() > 0;
        ExpandState expandState = (ExpandState) ((MutableState) scrollableState.currentState).getValue();
        // Fall back to the closest available state when anchors exist or the current state has no anchor
        if (z || !map.containsKey(expandState)) {
            // Target ordinals 1 and 2 prefer HalfExpanded, then Expanded, then Hidden, depending
            // on which anchors exist; ordinal 0 maps to Hidden.
            int i = ((ExpandState) scrollableState.targetState.getValue()).ordinal();
            if (i == 1 || i == 2) {
                expandState = ExpandState.HalfExpanded;
                if (!map.containsKey(expandState)) {
                    expandState = ExpandState.Expanded;
                    if (!map.containsKey(expandState)) {
                        expandState = ExpandState.Hidden;
                    }
                }
            } else if (i == 0) {
                expandState = ExpandState.Hidden;
            } else {
                // Any other ordinal goes to Unreachable.fail, and null is returned instead of a
                // pair.
                Unreachable.fail();
                return null;
            }
        }
        return new Pair<>(sheetAnchors, expandState);
    }
}
