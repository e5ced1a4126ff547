/*
 * A singleton coroutine context element that always reports a scale factor of 1.0 under the
 * duration scale element key. fold handles the single element directly, while plus, get and
 * minusKey delegate to the element default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class IdentityContextElement implements DurationScaleElement {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Every duration scale element shares this key, so a coroutine context can hold only one
        // of them at a time.
        return DurationScaleElement.ElementKey.INSTANCE;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.d(this, context);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        // A single element folds in one call: the operation gets the initial value and this
        // element, and its result is returned.
        return function2.invoke(r, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) CoroutineContext.Element.DefaultImpls.b(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.c(this, key);
    }
}
