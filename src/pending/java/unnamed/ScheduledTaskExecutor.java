/*
 * A Scheduler.Worker backed by its own single-thread scheduled executor. schedule and scheduleNow
 * wrap each runnable in a ScheduledRunnable and submit it. dispose shuts the executor down, so
 * later schedule calls get NoOpDisposable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends Scheduler.Worker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        boolean purgeEnabled = ExecutorPools.purgeEnabled;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, a ScheduledThreadPoolExecutor is recorded in
        // ExecutorPools.pools, with the executor as both key and value.
        if (ExecutorPools.purgeEnabled && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)scheduledExecutorService;
            ExecutorPools.pools.put(scheduledThreadPoolExecutor, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        return disposed ? NoOpDisposable.INSTANCE : scheduleInternal(runnable, timeUnit, (DisposableContainer)null);
    }

    @Override
    public final void scheduleNow(SubscribeOnObservable.SubscribeOnObserver observer) {
        schedule(observer, null);
    }

    public final ScheduledRunnable scheduleInternal(Runnable runnable, TimeUnit timeUnit, DisposableContainer container) {
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, container);
        // A container that refuses the add gets the runnable back unsubmitted, so nothing runs for
        // it.
        if (container != null && !container.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            scheduledRunnable.setFuture(executor.submit((Callable<Object>)scheduledRunnable));
        } catch (RejectedExecutionException rejectedExecutionException) {
            // After a rejection, as happens once the executor is shut down, the runnable is
            // removed from its container and the error goes to ErrorPlugins instead of being
            // thrown.
            if (container != null) {
                container.delete(scheduledRunnable);
            }
            ErrorPlugins.onError(rejectedExecutionException);
        }
        return scheduledRunnable;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts a running task and drops queued ones; the disposed check
            // keeps a repeat call from doing this again.
            executor.shutdownNow();
        }
    }
}
