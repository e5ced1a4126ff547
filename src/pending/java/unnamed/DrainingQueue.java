/*
 * Collects d1r callbacks and runs them one at a time against a task. enqueue creates the deque on
 * first use under the lock. drain claims the draining flag so that only one caller runs callbacks
 * at a time, then polls and runs them until the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DrainingQueue {
    public ArrayDeque queue;
    public boolean draining;
    public final Object lock = new Object();

    public final void enqueue(d1r callback) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(callback);
        }
    }

    public final void drain(adm task) {
        synchronized (this.lock) {
            // With no queue nothing was ever enqueued; with a drain in progress, that loop keeps
            // polling until empty, so entries added now are still run.
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        // Callbacks run outside the lock so they may enqueue further callbacks
        while (true) {
            d1r callback;
            synchronized (this.lock) {
                callback = (d1r) this.queue.poll();
                if (callback == null) {
                    // The flag is cleared in the same critical section that saw the empty queue,
                    // so any later enqueue waits for the next drain call.
                    this.draining = false;
                    return;
                }
            }
            callback.b(task);
        }
    }
}
