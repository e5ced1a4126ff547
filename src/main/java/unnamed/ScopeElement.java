package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context element found under ScopeElementKey.
 */
public interface ScopeElement extends CoroutineContext.Element {
}
