/*
 * Runnable that keeps taking tasks from a TaskScheduler and running them until none is left. Each
 * task is fetched while holding the scheduler's lock but run outside it. With FINE logging
 * enabled, every run is logged at its start and at its finish or failure with the elapsed time.
 */
package unnamed;

import java.util.logging.Level;

import kotlin.Unit;

public final class QueueDrainTask implements Runnable {
    public final TaskScheduler taskQueue;

    public QueueDrainTask(TaskScheduler scheduler) {
        this.taskQueue = scheduler;
    }

    @Override
    public final void run() {
        long startNanos;
        while (true) {
            TaskScheduler scheduler = this.taskQueue;
            NamedTask task;
            synchronized (scheduler) {
                task = scheduler.nextTask();
            }
            if (task == null) {
                return;
            }
            TaskQueue queue = task.queue;
            queue.getClass();
            TaskScheduler runner = this.taskQueue;
            boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
            if (loggable) {
                startNanos = System.nanoTime();
                TaskLogging.log(task, queue, "starting");
            } else {
                startNanos = -1;
            }
            try {
                TaskScheduler.runTask(runner, task);
            } catch (Throwable th) {
                Throwable failure = th;
                try {
                    // Reschedules this runnable before the failure propagates.
                    runner.backend.executor.execute(this);
                } catch (Throwable executeFailure) {
                    failure = executeFailure;
                }
                if (loggable) {
                    TaskLogging.log(task, queue, "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
                }
                throw sneakyThrow(failure);
            }
            Unit unit = Unit.INSTANCE;
            if (loggable) {
                TaskLogging.log(task, queue, "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
            }
        }
    }

    /**
     * The unchecked cast lets checked throwables leave run, which declares none; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
