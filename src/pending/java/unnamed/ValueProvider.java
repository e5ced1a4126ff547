/*
 * Supplier-style contract: each get() returns a Value.
 */
package unnamed;

public interface ValueProvider {
    Value get();
}
