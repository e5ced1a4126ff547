package unnamed;

/**
 * Runs its processing later, after an update was marked pending; each updater decides what
 * processing means.
 */
public abstract class DeferredUpdater {
    public boolean pending;

    public abstract void process();

    /**
     * Callback posted for a pending update; it reaches the updater through outer.
     */
    public static final class Callback {
        public final DeferredUpdater outer;

        public Callback(DeferredUpdater outer) {
            this.outer = outer;
        }
    }
}
