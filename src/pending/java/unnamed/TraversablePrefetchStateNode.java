/*
 * Modifier node that holds a replaceable prefetch state and reports the same fixed traverse key
 * string from every instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TraversablePrefetchStateNode extends Modifier.ModifierNode implements NodeTraversable {
    /**
     * Not final, so the held state can be replaced on an existing node.
     */
    public CommentSection prefetchState;
    public final String traverseKey;

    public TraversablePrefetchStateNode(CommentSection commentSection) {
        this.prefetchState = commentSection;
        this.traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    @Override
    public final Object getTraverseKey() {
        return this.traverseKey;
    }
}
