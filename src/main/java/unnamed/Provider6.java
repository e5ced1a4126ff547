/*
 * Generic supplier whose get returns one value of type T.
 */
package unnamed;

public interface Provider6<T> {
    T get();
}
