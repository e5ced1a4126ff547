/*
 * Declares three lifecycle callbacks: start, stop and reset.
 */
package unnamed;

public interface StateCallbacks {
    void onStart();
    void onStop();
    void onReset();
}
