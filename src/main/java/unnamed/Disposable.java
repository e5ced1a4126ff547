/*
 * Declares one no-argument dispose method, with no result, for implementers to define.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
