/*
 * Screen node whose visit passes itself to the visitor's runCallbacks; subclasses cannot override
 * it.
 */
package unnamed;

public abstract class ScreenElement extends ScreenNode {
    @Override
    public final void visit(ElementVisitor visitor) {
        visitor.runCallbacks(this);
    }
}
