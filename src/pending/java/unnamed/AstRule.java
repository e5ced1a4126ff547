/*
 * Accepts a visitor by passing this node to the visitor's runCallbacks.
 */
package unnamed;

public final class AstRule extends Visitable {
    @Override
    public final void accept(AbstractEncoder visitor) {
        visitor.runCallbacks(this);
    }
}
