/*
 * Future that wraps a ScheduledFuture made by a Factory in the constructor. getDelay and compareTo
 * answer from that delegate, and d() passes cancellation on to it, taking the interrupt choice
 * from the value held in b_4.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask<V> extends t3<V> implements ScheduledFuture<V> {
    /**
     * Created once in the constructor and never replaced.
     */
    public final ScheduledFuture<?> delegate;

    public interface Factory<T> {
        ScheduledFuture create(ExceptionReporter exceptionReporter);
    }

    @Override
    public final int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    // Cancels the scheduled delegate, interrupting it if this future was cancelled with interruption.
    @Override
    public final void d() {
        Object value = this.b_4;
        this.delegate.cancel(value instanceof t3.b && ((t3.b) value).a);
    }

    public DelayedTask(Factory<V> factory) {
        // The factory receives an ExceptionReporter that overrides nothing.
        this.delegate = factory.create(new ExceptionReporter() {
        });
    }
}
