/*
 * Marker interface whose type parameter must be the implementing type itself.
 */
package unnamed;

public interface SelfTyped<T extends SelfTyped<T>> {
}
