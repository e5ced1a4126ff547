/*
 * Executor that, on each call, looks up the worker through the task host's services, passes it to
 * AppComponent.ensureInitialized, and then posts the runnable to it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class QueueExecutor implements Executor {
    public final TaskHost taskQueue;

    public QueueExecutor(TaskHost taskHost) {
        this.taskQueue = taskHost;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        WorkerThread worker = this.taskQueue.services.worker;
        AppComponent.ensureInitialized(worker);
        worker.post(runnable);
    }
}
