/*
 * Callback interface with a single method that receives a DeactivateLocationAction event.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(DeactivateLocationAction event);
}
