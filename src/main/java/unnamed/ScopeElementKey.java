/*
 * Singleton coroutine context key that identifies ScopeElement entries in a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeElementKey implements CoroutineContext.Key<ScopeElement> {

    public static final ScopeElementKey INSTANCE = new ScopeElementKey();
}
