/*
 * Deprecated contract with two operations, prepare and release, that take no arguments and return
 * nothing.
 */
package unnamed;

@Deprecated
public interface ResourceHandle {

    void prepare();

    void release();
}
