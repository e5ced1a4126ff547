/*
 * Tree node whose visit simply hands itself to the encoder's runCallbacks.
 */
package unnamed;

public final class AcceptNode extends TreeNode {
    @Override
    public final void visit(AbstractEncoder abstractEncoder) {
        abstractEncoder.runCallbacks(this);
    }

}
