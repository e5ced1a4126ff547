/*
 * Single-method supplier contract: provide returns a value typed only as Object.
 */
package unnamed;

public interface ValueProvider6 {
    Object provide();
}
