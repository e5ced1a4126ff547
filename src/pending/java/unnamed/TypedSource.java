package unnamed;

/**
 * Adds no members, so the Flow4 contract applies unchanged.
 */
public interface TypedSource<T> extends Flow4<T>
{
}
