/*
 * Callback interface told when a GestureEvent is added, removed or updated.
 */
package unnamed;

public interface TrackerListener {
    void onAdded(GestureEvent gestureEvent);

    void onRemoved(GestureEvent gestureEvent);

    void onUpdated(GestureEvent gestureEvent);
}
