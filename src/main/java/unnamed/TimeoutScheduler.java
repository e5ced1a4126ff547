package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Schedules a continuation resume, or a block, after timeMillis. scheduleTimeout returns a
 * DisposableHandle.
 */
public interface TimeoutScheduler {
    void scheduleResume(long timeMillis, CancellableContinuation continuation);
    DisposableHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
