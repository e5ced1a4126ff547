package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextResetElement extends CopyableContextElement {

    @Override
    public final ContextResetElement c(CopyableContextElement element, CoroutineContext coroutineContext) {
        CoroutineContextElement.ElementKey key = CoroutineContextElement.Key;
        CoroutineContextElement current = element.get(key);
        CoroutineContextElement next = coroutineContext.get(key);
        if (current instanceof ResettableDispatcher && current != next) {
            ((ResettableDispatcher) current).c = 0;
        }
        return new ContextResetElement(coroutineContext);
    }

    public ContextResetElement(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
