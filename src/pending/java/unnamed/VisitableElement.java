/*
 * Visitable element carrying a mutable index; accepting a visitor calls its runCallbacks with this
 * element.
 */
package unnamed;

public final class VisitableElement extends Visitable {
    public int index;

    @Override
    public final void accept(AbstractEncoder visitor) {
        visitor.runCallbacks(this);
    }
}
