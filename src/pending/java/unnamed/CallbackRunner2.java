/*
 * Runs every Action2 in the node's state callbacks collection, in that collection's iteration
 * order, each time invoke is called.
 */
package unnamed;

import java.util.Iterator;

public final class CallbackRunner2 implements Action2 {
    public final PreviewSurfaceNode node;

    public CallbackRunner2(PreviewSurfaceNode previewSurfaceNode) {
        this.node = previewSurfaceNode;
    }

    @Override // unnamed.Action2
    public final void invoke() {
        Iterator it = this.node.state.callbacks.iterator();
        while (it.hasNext()) {
            ((Action2) it.next()).invoke();
        }
    }
}
