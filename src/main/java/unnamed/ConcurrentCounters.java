/*
 * Holds two separate atomic integer counters that any number of threads can update.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentCounters {

    public final AtomicInteger requestCount = new AtomicInteger();

    public final AtomicInteger errorCount = new AtomicInteger();
}
