package unnamed;

import java.util.concurrent.Executor;

/**
 * Executes tasks directly on the calling thread.
 */
public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    @Override
    public final void execute(Runnable command)
    {
        // Runs synchronously on the caller's thread. Exceptions reach the caller of execute.
        command.run();
        return;
    }
}
