/*
 * Abstract event loop that exposes its thread and hands delayed tasks to the coroutine
 * DefaultExecutor instead of scheduling them itself.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadDispatcher extends EventLoop {

    public abstract Thread getThread();

    public void scheduleDelayed(long n, EventLoopImplBase.DelayedTask continuation) {
        DefaultExecutor.INSTANCE.schedule(n, continuation);
    }
}
