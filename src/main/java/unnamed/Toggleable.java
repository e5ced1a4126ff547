/*
 * Interface for objects that report whether they are currently enabled.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();
}
