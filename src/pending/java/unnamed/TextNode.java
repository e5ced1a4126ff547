/*
 * Text node with a mutable string that passes itself to the visitor's runCallbacks on accept.
 */
package unnamed;

public final class TextNode extends Visitable {
    public String text;

    @Override
    public final void accept(AbstractEncoder nodeVisitor) {
        nodeVisitor.runCallbacks(this);
    }
}
