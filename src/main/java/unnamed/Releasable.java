/*
 * Contract with one method, dispose, for objects that can be released.
 */
package unnamed;

public interface Releasable {
    void dispose();
}
