/*
 * Finds the focused item under the host's focusNode, returning null unless that node is enabled
 * and has focus.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusedItemGetter implements Function0 {
    public final FocusHost $host;

    public FocusedItemGetter(FocusHost focusHost) {
        this.$host = focusHost;
    }

    @Override
    public final Object invoke() {
        FocusNode node = this.$host.focusNode;
        if (node.getState().isEnabled) {
            FocusStatus focusStatus = node.getFocusState();
            if (focusStatus.hasFocus()) {
                // A focused node searches from itself with no layout node; otherwise the owner's
                // active focus target searches from this node's layout node, and a missing target
                // gives null.
                if (focusStatus.isFocused()) {
                    // The node must be a FocusTarget here, or the cast fails.
                    return ((FocusTarget) node).findFocusedItem(null);
                }
                FocusTarget activeTarget = NodeLookup.requireOwner(node).getFocusOwner().getActiveFocusTarget();
                if (activeTarget != null) {
                    return activeTarget.findFocusedItem(NodeLookup.requireLayoutNode(node));
                }
            }
        }
        return null;
    }
}
