/*
 * When run, removes the task from its scheduler and then schedules it again with the stored delay
 * in nanoseconds and the force-flush flag.
 */
package unnamed;

public final class DelayedFlushTask implements Runnable {
    public final long delayNanos;
    public final boolean forceFlush;
    public final ScheduledTask task;
    public final FlushScheduler scheduler;

    public DelayedFlushTask(FlushScheduler scheduler, ScheduledTask task, long delayNanos, boolean forceFlush) {
        this.task = task;
        this.delayNanos = delayNanos;
        this.forceFlush = forceFlush;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        this.scheduler.remove(this.task);
        FlushScheduler.schedule(this.scheduler, this.task, this.delayNanos, this.forceFlush);
    }
}
