/*
 * Mutable data holder that hands itself to the encoder's runCallbacks when accept is called.
 */
package unnamed;

public final class ValueItem extends Visitable {
    public String text;
    public Integer max;
    public Integer min;
    public String hint;
    public String label;
    public int count;

    @Override
    public final void accept(AbstractEncoder abstractEncoder) {
        abstractEncoder.runCallbacks(this);
    }
}
