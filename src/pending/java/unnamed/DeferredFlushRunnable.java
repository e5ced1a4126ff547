/*
 * Runnable that flushes the owning DeferredFlusher only when it has a target and either of the two
 * low pending flag bits is set.
 */
package unnamed;

public final class DeferredFlushRunnable implements Runnable {

    public final DeferredFlusher.Callback owner;

    public DeferredFlushRunnable(DeferredFlusher.Callback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DeferredFlusher outer = this.owner.outer;
        if (outer.target != null && (outer.pendingFlags & 3) != 0) {
            outer.flush();
        }
    }
}
