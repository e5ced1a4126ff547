package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Dispatches a scroll delta; suspends through the continuation it is given.
 */
public interface ScrollDispatcher {
    Object dispatch(long delta, Continuation<?> continuation);
}
