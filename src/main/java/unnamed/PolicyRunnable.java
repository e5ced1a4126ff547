package unnamed;

import android.os.Process;
import android.os.StrictMode;

/**
 * The task a NamedThreadFactory3 thread runs: it takes the factory's priority and StrictMode
 * policy on the new thread, then runs the wrapped task. kind is the task's form; its callers give 0.
 */
public final class PolicyRunnable implements Runnable {
    public final int kind;
    public final NamedThreadFactory3 factory;
    public final Runnable task;

    public PolicyRunnable(int kind, NamedThreadFactory3 factory, Runnable task) {
        this.kind = kind;
        this.factory = factory;
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.factory.priority);
        StrictMode.ThreadPolicy policy = this.factory.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        this.task.run();
    }
}
