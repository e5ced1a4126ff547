/*
 * Shuts an executor down and blocks until it terminates, keeping the caller's interrupt status.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {
    public static void shutdownAndAwait(ExecutorService delegatingExecutorService) {
        // On SDK levels above 23, the shared common pool is left running and the method returns at
        // once.
        if (Build.VERSION.SDK_INT > 23 && delegatingExecutorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean z = delegatingExecutorService.isTerminated();
        if (z) {
            return;
        }
        delegatingExecutorService.shutdown();
        boolean zInterrupted = false;
        while (true) {
            try {
                // Waits in one-day steps and loops until termination is confirmed.
                z = delegatingExecutorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                // Only the first interrupt escalates to shutdownNow; later interrupts just keep
                // the loop waiting.
                if (!zInterrupted) {
                    delegatingExecutorService.shutdownNow();
                    zInterrupted = true;
                }
            }
            if (z) {
                break;
            }
        }
        if (zInterrupted) {
            // Re-asserts the interrupt caught above so the caller still sees it.
            Thread.currentThread().interrupt();
        }
    }
}
