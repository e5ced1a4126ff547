/*
 * Declares one method through which an implementer reports an integer count.
 */
package unnamed;

public interface Countable {
    int count();
}
