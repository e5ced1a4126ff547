package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element found under CoroutineKey.
 */
public interface CoroutineElement extends CoroutineContext.Element {
}
