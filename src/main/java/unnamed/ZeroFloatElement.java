package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Singleton coroutine context element whose value is always 0f. It is keyed by MotionDurationScale.Key,
 * so adding it to a context replaces any other MotionDurationScale there.
 */
public final class ZeroFloatElement implements MotionDurationScale {
    public static final ZeroFloatElement INSTANCE = new ZeroFloatElement();

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return MotionDurationScale.Key;
    }

    @Override
    public final float getScaleFactor() {
        return 0.0f;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
