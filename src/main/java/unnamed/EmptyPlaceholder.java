/*
 * Adds no members to NoArgBase, so all of its behaviour comes from the parent class.
 */
package unnamed;

public final class EmptyPlaceholder extends NoArgBase {
}
