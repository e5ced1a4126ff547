/*
 * Declares a final class that implements ComponentMarker and has no members.
 */
package unnamed;

public final class EmptyImpl implements ComponentMarker {
}
