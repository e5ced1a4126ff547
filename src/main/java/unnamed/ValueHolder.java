/*
 * Holds one mutable value of any type, which can be replaced after construction.
 */
package unnamed;

public final class ValueHolder<T> {

    public T value;

    public ValueHolder(T obj) {
        this.value = obj;
    }
}
