/*
 * Empty DatabaseCursor implementation with no members of its own, relying on whatever default
 * methods that interface supplies.
 */
package unnamed;

public final class NoOpMarker2 implements DatabaseCursor {
}
