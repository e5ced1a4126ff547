/*
 * Empty final class marked deprecated with an empty message, usable only as a LayoutSpecDeprecated
 * marker.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public final class DeprecatedStub implements LayoutSpec.LayoutSpecDeprecated {
}
