/*
 * A TypedSource whose current value of type T is read through getValue.
 */
package unnamed;

public interface ReadableValue<T> extends TypedSource<T> {
    T getValue();
}
