/*
 * Callback pair that its owner invokes with no arguments, one on start and one on stop.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
