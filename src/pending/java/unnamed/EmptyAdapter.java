/*
 * An Adapter implementation that adds no members and no state.
 */
package unnamed;

public final class EmptyAdapter implements Adapter {}
