/*
 * Pairs a start notification with a stop notification; neither takes arguments or returns a value.
 */
package unnamed;

public interface Callback4 {

    void onStart();

    void onStop();
}
