/*
 * Holds one shared AtomicInteger counter, starting at zero, for lock-free increments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterHolder {
    public final AtomicInteger counter = new AtomicInteger(0);
}
