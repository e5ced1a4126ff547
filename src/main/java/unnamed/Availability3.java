/*
 * Single-method interface whose isAvailable reports a boolean availability flag.
 */
package unnamed;

public interface Availability3 {
    boolean isAvailable();
}
