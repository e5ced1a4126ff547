/*
 * Callback contract for lifecycle events and for items being added or removed.
 */
package unnamed;

public interface ItemListener<T> {
    void onEvent(LifecycleOwner3 event);
    void onAdded(T item);

    void onRemoved(T item);
}
