/*
 * Helpers over kotlinx coroutine scopes: build a scope from a context while making sure it carries
 * a Job, cancel a scope through its Job, run a suspending block with coroutineScope, and ask
 * whether a scope's Job is still active. Scopes built by toCoroutineScope always hold a Job, so
 * cancelScope does not throw for them.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class CoroutineScopes {
    /**
     * When the context already holds a Job it is kept as is; otherwise a new parentless Job is
     * added, so the returned scope can be cancelled.
     */
    public static final CoroutineScopeImpl toCoroutineScope(final CoroutineContext coroutineContext) {
        CoroutineContext plus = coroutineContext;
        if (coroutineContext.get(Job.Key) == null) {
            plus = coroutineContext.plus(JobKt.Job(null));
        }
        return new CoroutineScopeImpl(plus);
    }

    /**
     * Scopes without a job cannot be cancelled, and reaching the end of the method throws an
     * IllegalStateException.
     */
    public static final void cancelScope(final CoroutineScope coroutineScope, final CancellationException ex) {
        Job coroutineContextKey = coroutineScope.getCoroutineContext().get(Job.Key);
        if (coroutineContextKey != null) {
            coroutineContextKey.cancel(ex);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + coroutineScope);
    }

    /**
     * The result of coroutineScope is passed straight back: either the block's value or the
     * COROUTINE_SUSPENDED marker when it suspends, which the caller must treat as suspension.
     */
    public static final <R> Object runScoped(final Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> function2, final Continuation<? super R> continuation) {
        final Object result = CoroutineScopeKt.coroutineScope(function2, continuation);
        final CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * A scope whose context has no Job is reported as active.
     */
    public static final boolean isScopeActive(final CoroutineScope coroutineScope) {
        Job coroutineContextKey = coroutineScope.getCoroutineContext().get(Job.Key);
        if (coroutineContextKey != null) {
            return coroutineContextKey.isActive();
        }
        return true;
    }
}
