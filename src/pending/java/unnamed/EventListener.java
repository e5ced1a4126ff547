/*
 * Callback that receives an event from an EventSource together with the FocusTarget it concerns.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventSource source, FocusTarget target);
}
