/*
 * Returns the Android View that owns a Modifier node's layout node: it reports through
 * StateChecks.fail when the node is detached, then casts the required owner to View.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.View;

public final class ViewUtils {
    public static final View requireView(ContentSpecHolder contentSpecHolder) {
        ContentSpec contentSpec = contentSpecHolder.getContentSpec();
        if (!contentSpec.isAttached) {
            StateChecks.fail("Cannot get View because the Modifier node is not currently attached.");
        }

        return (View) ViewRootProvider.requireOwner(NodeChainAccessKt.requireLayoutNode(contentSpecHolder));
    }
}
