/*
 * Contract: test whether a string is accepted, and reset the filter.
 */
package unnamed;

public interface StringFilter {
    boolean accepts(String entry);
    void reset();
}
