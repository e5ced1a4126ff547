/*
 * Runs each submitted task at once on the caller's thread; it holds no state, so the one shared
 * INSTANCE can serve every caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor4 implements Executor {
    public static final DirectExecutor4 INSTANCE = new DirectExecutor4();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
