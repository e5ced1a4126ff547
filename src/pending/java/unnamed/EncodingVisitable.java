/*
 * Visitor target that asks the encoder to run its callbacks on itself.
 */
package unnamed;

public final class EncodingVisitable extends Visitable
{
    @Override
    public final void accept(AbstractEncoder encoder)
    {
        encoder.runCallbacks(this);
    }
}
