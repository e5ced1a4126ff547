/*
 * Supplies an untyped Object on each call and takes no arguments.
 */
package unnamed;

public interface Supplier {
    Object get();
}
