/*
 * Empty final class in package unnamed, with no members or behaviour.
 */
package unnamed;

public final class Placeholder2 {}
