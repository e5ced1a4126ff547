/*
 * Binding implementation that adds no members of its own, so it has only what Binding itself
 * supplies.
 */
package unnamed;

public final class DefaultBinding implements Binding {}
