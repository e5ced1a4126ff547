/*
 * Adds no members to Provider4; it only fixes the same type T.
 */
package unnamed;

public interface ResultProvider<T> extends Provider4<T> {
}
