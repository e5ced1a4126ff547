/*
 * Runs posted work in strict sequence by chaining each runnable or callable onto a single Task
 * tail. Every link runs on the given ExecutorService once the previous tail completes.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first posted item does not wait.
     */
    public Task<?> tail = Tasks.forResult(null);
    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public final Task<Void> postRunnable(Runnable runnable) {
        // Reading tail and replacing it happen under one lock, so two concurrent posts cannot
        // attach to the same tail.
        synchronized (lock) {
            return (Task<Void>) (tail = tail.continueWithTask(executor, new ContinueWithRunnable(runnable)));
        }
    }

    public final Task postCallable(Callable<Task> source) {
        synchronized (lock) {
            return tail = tail.continueWithTask(executor, new ContinueWithCallable(source));
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // execute bypasses the chain, so work sent this way is not ordered against posted tasks.
        executor.execute(runnable);
    }
}
