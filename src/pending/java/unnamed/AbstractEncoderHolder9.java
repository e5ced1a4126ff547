/*
 * Holds one AbstractEncoder in a final field that is set once, at construction.
 */
package unnamed;

public final class AbstractEncoderHolder9 {
    public final AbstractEncoder source;

    public AbstractEncoderHolder9(AbstractEncoder abstractEncoder) {
        this.source = abstractEncoder;
    }
}
