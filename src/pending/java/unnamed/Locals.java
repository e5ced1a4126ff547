/*
 * Reads a CompositionLocal for a modifier node from its layout node's composition-local map.
 * Before reading, it calls ComposeErrors.illegalState when the node is not attached.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class Locals {
    public static final <T> T readLocal(LocalConsumerNode node, androidx.compose.runtime.CompositionLocal local) {
        if (!node.getNode().isAttached) {
            ComposeErrors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return NodeChainAccessKt.requireLayoutNode(node).compositionLocalMap.get(local);
    }
}
