/*
 * Copies the element into a new coroutine context. If the old element holds a ResettableDispatcher
 * and the new context uses a different dispatcher, that dispatcher's field c is set to 0. The
 * returned copy always wraps the new context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextResetElement extends CopyableContextElement {

    @Override
    public final ContextResetElement c(CopyableContextElement element, CoroutineContext coroutineContext) {
        CoroutineDispatcher.Key key = CoroutineDispatcher.Key;
        CoroutineDispatcher current = element.get(key);
        CoroutineDispatcher next = coroutineContext.get(key);
        if (current instanceof ResettableDispatcher && current != next) {
            ((ResettableDispatcher) current).c = 0;
        }
        return new ContextResetElement(coroutineContext);
    }

    public ContextResetElement(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
