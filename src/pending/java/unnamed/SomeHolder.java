/*
 * Immutable holder of a single Payload reference set at construction.
 */
package unnamed;

public final class SomeHolder {
    public final Payload value;

    public SomeHolder(Payload newValue) {
        this.value = newValue;
    }
}
