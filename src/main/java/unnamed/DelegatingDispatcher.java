/*
 * Wraps a coroutine dispatcher under a given name. All thread dispatching goes to the wrapped
 * dispatcher, and all timed resume and timeout scheduling goes to a TimeoutScheduler chosen once
 * at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public final class DelegatingDispatcher extends CoroutineDispatcher implements TimeoutScheduler {
    public final TimeoutScheduler delayDispatcher;
    public final CoroutineDispatcher dispatcher;
    public final String Dispatcher;

    public DelegatingDispatcher(CoroutineDispatcher dispatcher, String name) {
        // The wrapped dispatcher is checked once for delay support; if it lacks it,
        // DefaultDelay.INSTANCE takes every timed call, so dispatch and timing can go to different
        // objects.
        TimeoutScheduler TimeoutScheduler = dispatcher instanceof TimeoutScheduler ? (TimeoutScheduler) dispatcher : null;
        this.delayDispatcher = TimeoutScheduler == null ? DefaultDelay.INSTANCE : TimeoutScheduler;
        this.dispatcher = dispatcher;
        this.Dispatcher = name;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Dispatch, yield and the dispatch-needed check pass straight through, so this wrapper
        // adds no queueing of its own.
        this.dispatcher.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatchYield(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final void scheduleResume(long timeMillis, CancellableContinuation continuation) {
        this.delayDispatcher.scheduleResume(timeMillis, continuation);
    }

    @Override
    public final DisposableHandle scheduleTimeout(long timeMillis, Runnable cont, CoroutineContext context) {
        return this.delayDispatcher.scheduleTimeout(timeMillis, cont, context);
    }

    @Override
    public final String toString() {
        // The field named Dispatcher holds the constructor's name argument, returned unchanged.
        return this.Dispatcher;
    }
}
