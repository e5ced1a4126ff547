/*
 * Coroutine context element that implements FrameClock2. withFrameNanos wraps the caller's
 * continuation and the frame block in a FrameRequest. It then subscribes that request to one
 * CompletionSource, which all calls on this clock share, on the given scheduler. If the wait is
 * cancelled, a CancelHandler cancels the subscription it got back. The other CoroutineContext
 * methods use the element defaults and FrameClock2.Key, so the clock can be looked up by key.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameClock implements FrameClock2 {
    public final FrameScheduler scheduler;
    public final CompletionSource<FrameClock.FrameRequest<?>> requests;

    /**
     * Listener that holds a waiting continuation and its block. After dispose clears both, fail
     * finds no continuation and resumes nothing.
     */
    public static final class FrameRequest<R> extends CompletionSource.Listener {
        public CancellableContinuation continuation;
        public Function1<? super Long, ? extends R> block;

        @Override
        public final void dispose() {
            this.continuation = null;
            this.block = null;
        }

        @Override
        public final void fail(Throwable cause) {
            // Read into a local so the null check and the resume use the same reference.
            CancellableContinuation cont = this.continuation;
            if (cont != null) {
                cont.resumeWith(ResultKt.createFailure(cause));
            }
        }

        /**
         * The argument is not used.
         */
        public FrameRequest(int ignored) {
        }
    }

    public FrameClock(FrameScheduler scheduler) {
        this.scheduler = scheduler;
        this.requests = new CompletionSource<>();
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // As a single element, the operation runs exactly once, on initial and this clock.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return FrameClock2.Key.INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <R> Object withFrameNanos(Function1<? super Long, ? extends R> block, Continuation<? super R> continuation) {
        // Intercepting the caller's continuation lets a resume go through the caller's dispatcher.
        CancellableContinuation cont = new CancellableContinuation<>(1, CoroutineIntrinsicsKt.intercepted(continuation));
        cont.initCancellability();

        FrameRequest frameRequest = new FrameRequest<>(0);
        frameRequest.continuation = cont;
        frameRequest.block = block;

        FrameScheduler scheduler1 = this.scheduler;
        // The returned CancellableSource is the only handle for withdrawing this request.
        CancellableSource source = this.requests.subscribe(frameRequest, scheduler1);

        // Если запрос будет отменён — отменяем подписку
        cont.invokeOnCancellation(new CancelHandler(source));

        // The result is either an already available value or the suspension marker, which the
        // caller then propagates.
        Object result = cont.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
