/*
 * Holds a fixed priority that count() returns; start() runs nothing and only sets the public
 * cancelled flag to true.
 */
package unnamed;

public final class Cancellable implements PriorityHandle {
    public boolean cancelled;
    public final int priority;

    public Cancellable(int priority) {
        this.priority = priority;
    }

    @Override
    public final void start() {
        this.cancelled = true;
    }

    @Override
    public final int count() {
        return this.priority;
    }
}
