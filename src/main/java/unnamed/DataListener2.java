/*
 * Callback interface with one no-argument hook that signals an update.
 */
package unnamed;

public interface DataListener2 {
    void onUpdated();
}
