/*
 * Base scheduler that runs each task on its own newly created Worker. schedule wraps the task in a
 * ScheduledRunnable, submits it, and returns the wrapper as the Disposable. The wrapper disposes
 * the worker when the task ends, or earlier if the caller disposes it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    static {
        long driftTolerance = Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue();
        TimeUnit.MINUTES.toNanos(driftTolerance);
    }

    public Disposable scheduleDirect(TaskSource.Task task) {
        return schedule(task);
    }

    public Disposable schedule(TaskSource.Task task) {
        Worker worker = createWorker();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(task, worker);
        worker.schedule(scheduledRunnable, TimeUnit.NANOSECONDS);
        return scheduledRunnable;
    }

    public abstract Worker createWorker();

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public Thread runThread;
        public final TaskSource.Task task;
        public final Worker worker;

        public ScheduledRunnable(TaskSource.Task task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            // On the thread running the task, as from run's finally block, a ScheduledTaskExecutor
            // worker is shut down with shutdown(), which lets the running task finish, and only on
            // the first call.
            if (this.runThread == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof ScheduledTaskExecutor) {
                    ScheduledTaskExecutor scheduledTaskExecutor = (ScheduledTaskExecutor) worker;
                    if (!scheduledTaskExecutor.disposed) {
                        scheduledTaskExecutor.disposed = true;
                        scheduledTaskExecutor.executor.shutdown();
                    }
                    return;
                }
            }
            // Calls from other threads, and other Worker types, go through the worker's own
            // dispose.
            this.worker.dispose();
        }

        @Override // java.lang.Runnable
        public final void run() {
            // runThread is set before the task and cleared only after dispose, so dispose can tell
            // it is running on the task's own thread.
            this.runThread = Thread.currentThread();
            try {
                this.task.run();
            } finally {
                // Being in finally, this disposes the worker even when the task throws.
                dispose();
                this.runThread = null;
            }
        }
    }

    public abstract static class Worker implements Disposable {
        public void scheduleNow(SubscribeOnObservable.SubscribeOnObserver subscribeOnObserver) {
            schedule(subscribeOnObserver, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable runnable, TimeUnit timeUnit);
    }
}
