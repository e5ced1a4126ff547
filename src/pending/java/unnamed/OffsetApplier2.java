/*
 * A placement callback that places the stored item, using the node's paddingStart and paddingEnd,
 * converted to pixels in the placement scope, as its two offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetApplier2 implements Function1 {
    public final FixedSizeModifierNode node;
    public final PlacedItem placeable;


    public OffsetApplier2(FixedSizeModifierNode fixedSizeModifierNode, PlacedItem placeable) {
        this.node = fixedSizeModifierNode;
        this.placeable = placeable;
    }

    public final Object invoke(Object scopeArg) {
        PlacedItem.Placement placementScope = (PlacedItem.Placement) scopeArg;
        FixedSizeModifierNode fixedSizeModifierNode = this.node;
        boolean enabled = fixedSizeModifierNode.enabled;
        PlacedItem placeable = this.placeable;
        // When the node is enabled, the item is placed with the mirrored relative call. Otherwise
        // placeInternal gets the same two offsets and a final 0.0f. In both branches, getClass
        // null-checks the scope first.
        if (enabled) {
            placementScope.getClass();
            placementScope.placeRelativeMirroredInternal(DpConversions.toPx(fixedSizeModifierNode.paddingStart, placementScope), DpConversions.toPx(fixedSizeModifierNode.paddingEnd, placementScope), placeable);
        } else {
            placementScope.getClass();
            placementScope.placeInternal(placeable, DpConversions.toPx(fixedSizeModifierNode.paddingStart, placementScope), DpConversions.toPx(fixedSizeModifierNode.paddingEnd, placementScope), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
