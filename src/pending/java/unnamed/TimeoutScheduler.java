package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Schedules a continuation resume, or a block, after timeMillis. scheduleTimeout returns a
 * Releasable2.
 */
public interface TimeoutScheduler {
    void scheduleResume(long timeMillis, CancellableContinuation continuation);
    Releasable2 scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
