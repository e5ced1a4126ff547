package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Singleton coroutine context element whose value is always 0f. It is keyed by FloatElement.Key,
 * so adding it to a context replaces any other FloatElement there.
 */
public final class ZeroFloatElement implements FloatElement {
    public static final ZeroFloatElement INSTANCE = new ZeroFloatElement();

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.b(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return FloatElement.Key.$$INSTANCE;
    }

    @Override
    public final float getValue() {
        return 0.0f;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.c(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
