/*
 * Shuts an executor down and blocks until it terminates, escalating to shutdownNow on interrupt
 * and re-asserting the interrupt flag when done.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHelper {
    public static void shutdownGracefully(ExecutorService executorService) {
        // On SDK above 23 the common ForkJoinPool is returned early and never shut down.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (!isTerminated) {
            executorService.shutdown();
            boolean z = false;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    // Only the first interrupt triggers shutdownNow; waiting continues until
                    // termination.
                    if (!z) {
                        executorService.shutdownNow();
                        z = true;
                    }
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
