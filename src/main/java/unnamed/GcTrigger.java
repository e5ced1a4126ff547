/*
 * Starts a low-priority thread named GarbageCollector that runs a ScheduledRunnable over this
 * trigger, and the running flag keeps later start calls from starting another.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GcTrigger {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Runnable task;

    public GcTrigger(Runnable runnable) {
        this.task = runnable;
    }

    public final void start() {
        // getAndSet reads and sets the flag in one atomic step, so when two threads call start
        // together only one of them gets false back and goes on to create the thread.
        if (this.running.getAndSet(true)) {
            return;
        }
        Thread thread = new Thread(new ScheduledRunnable(this, 0));
        thread.setName("GarbageCollector");
        thread.setPriority(1);
        thread.start();
    }
}
