/*
 * Adds nothing to ObservableBase; all of its behaviour comes from the base class.
 */
package unnamed;

public final class MapBackedHolder extends ObservableBase {
}
