/*
 * Declares a TextInputMiddleware that adds no members, so it uses only what the interface
 * provides.
 */
package unnamed;

public final class EmptyMarker
        implements TextInputMiddleware {
}
