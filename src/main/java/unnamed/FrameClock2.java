/*
 * A coroutine-context element, looked up through the singleton ElementKey, whose awaitFrame
 * suspends and resumes with what the given function returns for a Long.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface FrameClock2 extends CoroutineContext.Element {

    public final class ElementKey implements CoroutineContext.Key<FrameClock2> {
        public static final ElementKey INSTANCE = new ElementKey();
    }

    <R> Object awaitFrame(Function1<? super Long, ? extends R> function1, Continuation<? super R> continuation);
}
