/*
 * Callback contract with one method, onEvent, which receives an Event3.
 */
package unnamed;

public interface EventHandler2 {
    void onEvent(Event3 event);
}
