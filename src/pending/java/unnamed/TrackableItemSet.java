/*
 * Declares adding and removing TrackableItem entries and reading the current one.
 */
package unnamed;

public interface TrackableItemSet {
      void addItem(TrackableItem item);

      void removeItem(TrackableItem item);

      TrackableItem getCurrent();
}
