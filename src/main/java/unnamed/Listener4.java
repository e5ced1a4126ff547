/*
 * Interface with two no-argument callbacks, onStart and onStop.
 */
package unnamed;

public interface Listener4 {
    void onStart();

    void onStop();
}
