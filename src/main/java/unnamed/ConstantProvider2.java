/*
 * Returns the same value, fixed at construction and possibly null, on every get.
 */
package unnamed;

public final class ConstantProvider2<T> implements ValueSource2<T> {
    public final T value;

    public ConstantProvider2(T obj) {
        this.value = obj;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
