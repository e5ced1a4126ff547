/*
 * Single-method interface mapping a value of type T to a boolean.
 */
package unnamed;

public interface Predicate2<T> {
    boolean apply(T value);
}
