/*
 * Adds start, pause and release controls on top of the target callbacks contract.
 */
package unnamed;

public interface MediaController extends TargetCallbacks {
    void pause();

    void release();

    void start();
}
