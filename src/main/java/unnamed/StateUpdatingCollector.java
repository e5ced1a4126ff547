package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collector whose update suspends through the continuation it is given.
 */
public interface StateUpdatingCollector<T> {
    Object update(Continuation<?> continuation);
}
