/*
 * When run, copies the owner's latestState into activeState, reading it at that moment rather than
 * at construction.
 */
package unnamed;

public final class StateCopyRunnable implements Runnable {
    public final StateHolder owner;

    public StateCopyRunnable(final StateHolder owner) {
        super();
        this.owner = owner;
    }

    public final void run() {
        final StateHolder owner = this.owner;
        owner.activeState = owner.latestState;
    }
}
