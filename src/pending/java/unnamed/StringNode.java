package unnamed;

/**
 * Node that holds a string value.
 */
public final class StringNode extends TreeNode {

    public String text;

    @Override
    public void visit(AbstractEncoder encoder) {
        // Hands this node to runCallbacks; text is not set or read here.
        encoder.runCallbacks(this);
    }
}
