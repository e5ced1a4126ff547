package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds a coroutine context and fork to StateStore; fork returns CoroutineStateStore<S>.
 */
public interface CoroutineStateStore<S> extends StateStore<S> {
   CoroutineContext getCoroutineContext();

   CoroutineStateStore<S> fork();
}
