/*
 * Contract for an item that exposes a name and an untyped value.
 */
package unnamed;

public interface NamedItem2 {
    Object value();

    String getName();
}
