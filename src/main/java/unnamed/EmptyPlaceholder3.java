/*
 * Adds no members and behaves as AppResources with a default constructor.
 */
package unnamed;

public final class EmptyPlaceholder3 extends AppResources {}
