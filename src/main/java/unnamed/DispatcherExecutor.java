/*
 * Executor adapter that hands each submitted Runnable to the wrapped Android Handler's post, so
 * commands run later, in posting order, on that Handler's thread.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final Handler $dispatcher;

    public DispatcherExecutor(Handler $dispatcher) {
        this.$dispatcher = $dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        this.$dispatcher.post(command);
    }
}
