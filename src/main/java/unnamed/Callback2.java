/*
 * Deprecated callback with one method that signals completion, with no arguments or result.
 */
package unnamed;

@Deprecated
public interface Callback2 {
    void onComplete();
}
