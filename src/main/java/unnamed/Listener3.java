/*
 * Callback with a no-argument start hook and an event hook that receives a DrawScopeDelegate.
 */
package unnamed;

public interface Listener3 {
    void onStart();

    void onEvent(DrawScopeDelegate drawContext);
}
