package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Adds a coroutine context and fork to ThreadContextElement; fork returns CoroutineStateStore<S>.
 */
public interface CoroutineStateStore<S> extends ThreadContextElement<S> {
   CoroutineContext getCoroutineContext();

   CoroutineStateStore<S> fork();
}
