package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Run at process exit: lets the executor finish its queued work for up to two seconds, then stops
 * it outright.
 */
public final class ShutdownHook implements Runnable {
    public final ExecutorService executor;

    public ShutdownHook(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
