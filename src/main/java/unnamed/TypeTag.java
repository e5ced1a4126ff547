/*
 * Generic marker interface with no members, carrying only its type parameter C.
 */
package unnamed;

public interface TypeTag<C> {
}
