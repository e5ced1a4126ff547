/*
 * Result3 subclass carrying an index and a value, cast unchecked to T at construction.
 */
package unnamed;

public final class ValueSlot<T> extends Result3<T> {
    public final int index;
    public final T value;

    public ValueSlot(int index, int kind, Object value) {
        super(kind);
        this.value = (T) value;
        this.index = index;
    }
}
