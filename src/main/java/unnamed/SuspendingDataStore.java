package unnamed;

/**
 * The data store type TypedMarker narrows to a value type; it declares no members of its own.
 */
public interface SuspendingDataStore {
}
