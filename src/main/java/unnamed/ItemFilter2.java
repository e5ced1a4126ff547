/*
 * Contract for filters that can report emptiness and test a ComponentSize.
 */
package unnamed;

public interface ItemFilter2 {
    boolean isEmpty();

    boolean matches(ComponentSize componentSize);
}
