/*
 * Forwards ExecutorService calls to the delegate of a SerialExecutor by casting this. Every
 * forwarding method therefore needs this object to be a SerialExecutor, or it throws
 * ClassCastException. Submissions and invokeAll go straight to the delegate, so they skip any
 * execute defined by the subclass. close is the one method that does not forward; it passes the
 * wrapper to ExecutorShutdown.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements ExecutorService, AutoCloseable {

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return ((SerialExecutor) this).delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        // Passes the wrapper itself, not the delegate, to ExecutorShutdown.shutdownAndAwait.
        ExecutorShutdown.shutdownAndAwait(this);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return ((SerialExecutor) this).delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return ((SerialExecutor) this).delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return ((SerialExecutor) this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((SerialExecutor) this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((SerialExecutor) this).delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the delegate's list of tasks that never started.
        return ((SerialExecutor) this).delegate.shutdownNow();
    }

    /**
     * The task runs on the delegate directly, not through this object's execute.
     */
    @Override
    public final Future submit(Runnable task) {
        return ((SerialExecutor) this).delegate.submit(task);
    }

    /**
     * Shows the delegate's text, so logs name the wrapped executor.
     */
    @Override
    public final String toString() {
        return ((SerialExecutor) this).delegate.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return ((SerialExecutor) this).delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((SerialExecutor) this).delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return ((SerialExecutor) this).delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return ((SerialExecutor) this).delegate.submit(task);
    }
}
