/*
 * Adds no members and behaves as NoArgBase with a default constructor.
 */
package unnamed;

public final class EmptyVariant extends NoArgBase {}
