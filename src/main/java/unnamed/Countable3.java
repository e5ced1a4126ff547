/*
 * Declares the two operations an implementer supplies: reporting an integer count and resetting.
 */
package unnamed;

public interface Countable3 {
    int count();

    void reset();
}
