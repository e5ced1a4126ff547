/*
 * AbstractDecoder subclass that only calls the superclass constructor with 0.
 */
package unnamed;

public final class NoOpAction extends AbstractDecoder {
    public NoOpAction() {
        super(0);
    }
}
