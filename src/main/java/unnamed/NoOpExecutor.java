package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that drops every task without running it.
 */
public final class NoOpExecutor implements Executor {
  /**
   * Tasks passed here never run, so nothing waiting on them completes.
   */
  @Override
  public final void execute(final Runnable runnable) {
  }
}
