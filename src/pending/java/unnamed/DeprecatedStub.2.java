package unnamed;

/**
 * Empty class with no members. It exists only to carry the deprecation marker.
 */
@kotlin.Deprecated(message = "'")
public final class DeprecatedStub {
}
