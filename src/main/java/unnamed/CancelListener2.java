/*
 * One-method callback, onCanceled, for reporting a cancellation to whoever implements it.
 */
package unnamed;

public interface CancelListener2 {
    void onCanceled();
}
