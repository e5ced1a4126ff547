/*
 * Declares an abstract SnapshotTask subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseSnapshotTask extends SnapshotTask {
}
