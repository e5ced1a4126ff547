/*
 * Runs each task at once on the calling thread, with no queueing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
