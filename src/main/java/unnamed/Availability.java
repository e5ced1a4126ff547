/*
 * Declares one boolean query that implementers answer to report availability.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
