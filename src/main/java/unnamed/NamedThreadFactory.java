/*
 * Wraps another ThreadFactory and adjusts each thread it makes. When a name format is set, the
 * thread is named from that format and the next counter value. When a daemon flag is set, that
 * flag is applied. A null option leaves the delegate's setting in place.
 */
package unnamed;

import java.util.Objects;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong counter;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.counter = atomicLong;
        this.daemon = bool;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // The delegate must return a thread; a null one throws NullPointerException here rather
        // than later.
        Objects.requireNonNull(newThread);
        String str = this.nameFormat;
        if (str != null) {
            AtomicLong atomicLong = this.counter;
            // A counter is required whenever a name format is set; a null counter throws
            // NullPointerException.
            Objects.requireNonNull(atomicLong);
            // Locale.ROOT keeps the digits locale-independent, and getAndIncrement gives each
            // thread its own number. For example, format "worker-%d" with the counter at 3 yields
            // "worker-3" and leaves 4 for the next thread.
            newThread.setName(String.format(Locale.ROOT, str, Long.valueOf(atomicLong.getAndIncrement())));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            newThread.setDaemon(bool.booleanValue());
        }
        return newThread;
    }
}
