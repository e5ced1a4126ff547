/*
 * Wraps a continuation so the thread-context elements of its context are installed around
 * resumption. A saved context and state are kept per thread for later restoring. The constructor
 * adds ThreadLocalMarker when the context lacks it. Without a DispatcherBase interceptor, it
 * captures the thread context at once. Both completion paths first restore and clear any saved
 * pair. afterResume then installs the delegate's context, resumes the delegate, and restores the
 * context afterwards unless the continuation found by updateUndispatchedCompletion reports its
 * pair already cleared.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalDispatchedContinuation<T> extends ScopedContinuation<T> {
    /**
     * Becomes true once any thread saves a pair, and is never reset. It is volatile so all threads
     * see it, while contextHolder is per thread.
     */
    private volatile boolean threadLocalIsSet = false;
    public final ThreadLocal<Pair<CoroutineContext, Object>> contextHolder = new ThreadLocal<>();

    public ThreadLocalDispatchedContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context.get(ThreadLocalMarker.INSTANCE) == null ? context.plus(ThreadLocalMarker.INSTANCE) : context);
        // Without a dispatcher the thread context is captured right away
        if (!(continuation.getContext().get(ContinuationInterceptor.c0) instanceof DispatcherBase)) {
            Object state = ThreadContextUtils.updateContext(context, null);
            ThreadContextUtils.restoreThreadContext2(context, state);
            setThreadLocal(context, state);
        }
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair<>(coroutineContext, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        clearThreadLocal();
        Object result = ResultStates.toResult(obj);
        Continuation<T> continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object objUpdateContext = ThreadContextUtils.updateContext(context, null);
        ThreadLocalDispatchedContinuation<?> threadLocalContinuation = objUpdateContext != ThreadContextUtils.noThreadElementsMarker ? ContinuationContexts.updateUndispatchedCompletion(continuation, context, objUpdateContext) : null;
        try {
            continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            if (threadLocalContinuation == null || threadLocalContinuation.shouldRestoreContext()) {
                ThreadContextUtils.restoreThreadContext2(context, objUpdateContext);
            }
        }
    }

    @Override
    public final void afterCompletionUndispatched() {
        clearThreadLocal();
    }

    public final boolean shouldRestoreContext() {
        // Returns false only when a pair was saved at some point but this thread no longer holds
        // one; the removal makes the check one-shot.
        boolean cleared = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !cleared;
    }

    public final void clearThreadLocal() {
        if (this.threadLocalIsSet) {
            Pair pair = this.contextHolder.get();
            if (pair != null) {
                ThreadContextUtils.restoreThreadContext2((CoroutineContext) pair.b, pair.c);
            }
            this.contextHolder.remove();
        }
    }
}
