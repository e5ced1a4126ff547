/*
 * Coroutine dispatcher that submits every task to the shared default scheduler with the blocking
 * flag set, so this work runs in the scheduler's blocking pool. Normal dispatch and yield dispatch
 * differ only in the last flag passed to the scheduler. A parallelism request at or above the pool
 * maximum returns this dispatcher, or a named wrapper around it, instead of a limiting layer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // Tasks run on the shared scheduler as blocking tasks.
    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Same call as dispatch except the last flag is true, which marks this submission as a
        // yield.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Limits of at least TasksKt.MAX_POOL_SIZE add no limiting layer: with a name the result
        // is a DelegatingDispatcher around this, and without one it is this object. Smaller limits
        // go to the base class, and checkParallelism has already rejected invalid values.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? name != null ? new DelegatingDispatcher(this, name) : this : super.limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
