package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds no members, so the Flow contract applies unchanged.
 */
public interface TypedSource<T> extends Flow<T>
{
}
