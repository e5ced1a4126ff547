package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Pairs a pending map with an executor that is supplied by the caller, never created here.
 */
public final class TaskRunner {
    public final PendingMap queue = new PendingMap<>();
    public final Executor executor;

    public TaskRunner(ExecutorService executor2) {
        this.executor = executor2;
    }
}
