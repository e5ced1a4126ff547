/*
 * Executor that runs each task immediately on the calling thread; INSTANCE is a shared singleton.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 INSTANCE = new DirectExecutor2();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
