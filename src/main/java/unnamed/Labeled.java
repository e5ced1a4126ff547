/*
 * Declares one accessor for a text label exposed by implementing types.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
