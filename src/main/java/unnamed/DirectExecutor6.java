/*
 * Runs each task synchronously on the caller's thread, so execute returns only after the task ends
 * and any exception it throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor6 implements Executor {
    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
