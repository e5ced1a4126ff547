/*
 * Callback contract that compares two items for equal contents and receives an old item when it is
 * updated.
 */
package unnamed;

public interface DiffCallback<R> {
    void onItemUpdated(Object oldItem);

    boolean areContentsSame(Object item1, Object item2);
}
