/*
 * Visitable node whose accept passes itself to the encoder's visitChildSpanRequester.
 */
package unnamed;

public final class ChildSpanRequester extends Visitable {
    @Override
    public void accept(AbstractEncoder encoder) {
        encoder.visitChildSpanRequester(this);
    }
}
