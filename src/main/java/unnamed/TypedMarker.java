/*
 * Generic marker interface that adds a type parameter to SuspendingDataStore and declares no
 * members of its own.
 */
package unnamed;

public interface TypedMarker<T> extends SuspendingDataStore {
}
