/*
 * Runnable whose kind selects the work done on target: 0 runs a GcTrigger's task, and any other
 * value calls invokeCallback on a ClientCallback. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScheduledRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GcTrigger gcTrigger = (GcTrigger) obj;
                AtomicBoolean atomicBoolean = gcTrigger.running;
                try {
                    gcTrigger.task.run();
                    return;
                } finally {
                    atomicBoolean.set(false);
                }
            default:
                ((ClientCallback) obj).invokeCallback();
                return;
        }
    }
}
