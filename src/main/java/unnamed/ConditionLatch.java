/*
 * A one-shot gate: open sets the flag under the monitor and wakes all waiters, while both block
 * methods loop on wait until the flag is set, so a spurious wakeup just waits again.
 */
package unnamed;

import androidx.media3.common.util.Clock;

/**
 * A latch that threads wait on until it is opened. Waiting is done on the latch's own monitor.
 */
public final class ConditionLatch {
    public final Clock clock = Clock.DEFAULT;
    public boolean opened;

    public final synchronized boolean open() {
        if (this.opened) {
            // A second open changes nothing and returns false, so only the first caller sees true.
            return false;
        }
        this.opened = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean isOpen() {
        return this.opened;
    }

    public final synchronized void block() throws InterruptedException {
        while (!this.opened) {
            wait();
        }
    }

    public final synchronized void blockUninterruptible() {
        boolean interrupted = false;
        while (!this.opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        // An interrupt caught while waiting is restored only once the latch has opened.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
