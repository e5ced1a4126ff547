/*
 * A stateless Visitable whose visit hands itself to the visitor's runCallbacks.
 */
package unnamed;

/**
 * Visitable node.
 */
public final class VisitableNode extends Visitable {
    public VisitableNode() {
    }

    @Override
    public final void visit(AbstractEncoder visitor) {
        visitor.runCallbacks(this);
    }
}
