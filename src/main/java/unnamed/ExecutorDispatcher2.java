/*
 * Wraps a plain Executor as a coroutine dispatcher that also serves delays and timeouts. dispatch
 * hands each runnable to the executor. scheduleResume and scheduleTimeout use the executor's own
 * scheduling when it is a ScheduledExecutorService, and fall back to DefaultDelay when it is not
 * or when scheduling is rejected. A rejected task cancels the job in its context. Equality and
 * hashing follow the identity of the wrapped executor, and close shuts the executor down when it
 * is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher2
        extends ExecutorDispatcher
        implements TimeoutScheduler {
    public final Executor executor;

    public ExecutorDispatcher2(Executor executor) {
        this.executor = executor;
        Method method = ExecutorPolicies.policySetter;
        // applies the reflected boolean policy to scheduled thread pools, ignoring any failure
        try {
            ScheduledThreadPoolExecutor scheduledExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledExecutor = null;
            }
            if (scheduledExecutor != null) {
                Method policySetter = ExecutorPolicies.policySetter;
                // The setter is invoked only when the reflected method was found. Any Throwable
                // from the cast or the call is caught, so this block cannot make construction
                // throw.
                if (policySetter != null) {
                    policySetter.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {}
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        // An executor that is not an ExecutorService has no shutdown, so close does nothing for
        // it.
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            // On rejection the coroutine's job is cancelled first, and the same runnable is then
            // sent to the IO dispatcher, so the task still runs there with its job already
            // cancelled.
            this.executor.execute(runnable);
        } catch (RejectedExecutionException rejectedExecutionException) {
            JobKt.cancel(coroutineContext, ExceptionsKt.CancellationException("The task was rejected", rejectedExecutionException));
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            Dispatchers.getIO().dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Two dispatchers are equal only when they wrap the very same executor instance, compared
        // by reference, which matches hashCode's use of the identity hash.
        return object instanceof ExecutorDispatcher2 && ((ExecutorDispatcher2) object).executor == this.executor;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResume(long delayMillis, CancellableContinuation cancellableContinuation) {
        Executor executor = this.executor;
        boolean scheduled = executor instanceof ScheduledExecutorService;
        // future stays null when the executor cannot schedule or when it rejected the task. Both
        // cases end in DefaultDelay, and a rejection also cancels the job first.
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService;
        if (scheduled) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // ResumeRunnable receives this dispatcher and the continuation, and it is the task
            // that runs after delayMillis.
            ResumeRunnable runnable = new ResumeRunnable(this, cancellableContinuation);
            CoroutineContext context = cancellableContinuation.getContext();
            try {
                future = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejectedExecutionException) {
                JobKt.cancel(context, ExceptionsKt.CancellationException("The task was rejected", rejectedExecutionException));
            }
        }
        if (future != null) {
            // The handler holding the future is registered on the continuation, so cancelling the
            // continuation reaches the scheduled task.
            cancellableContinuation.invokeOnCancellation(new CancelFutureHandler(future));
            return;
        }
        DefaultDelay.INSTANCE.scheduleResume(delayMillis, cancellableContinuation);
    }

    @Override
    public final DisposableHandle scheduleTimeout(long delayMillis, Runnable runnable, CoroutineContext coroutineContext) {
        Executor executor = this.executor;
        boolean scheduled = executor instanceof ScheduledExecutorService;
        // This follows the same path as scheduleResume: a non-scheduling executor or a rejected
        // task ends in DefaultDelay.scheduleTimeout, and a rejection also cancels the job in
        // coroutineContext.
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService;
        if (scheduled) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejectedExecutionException) {
                JobKt.cancel(coroutineContext, ExceptionsKt.CancellationException("The task was rejected", rejectedExecutionException));
            }
        }
        if (future != null) {
            // The caller receives a handle built around the scheduled future, not the future
            // itself.
            return new ScheduledFutureHandle(future);
        }
        return DefaultDelay.INSTANCE.scheduleTimeout(delayMillis, runnable, coroutineContext);
    }

    @Override
    public final String toString() {
        // The dispatcher's text is exactly the executor's toString.
        return this.executor.toString();
    }
}
