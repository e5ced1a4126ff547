/*
 * Generic supplier contract: get() returns a value of type T.
 */
package unnamed;

public interface ContextSupplierBase<T> {
    T get();
}
