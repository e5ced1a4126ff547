package unnamed;

/**
 * Tree node with a mutable name; visiting it runs the visitor's callbacks on this node.
 */
public final class NamedItem extends TreeNode {
    public String name;

    @Override
    public final void visit(AbstractEncoder visitor) {
        visitor.runCallbacks(this);
    }
}
