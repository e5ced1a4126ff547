/*
 * A task that, when executed, passes the stored item to the host's listener together with the
 * stored index plus one, then returns null.
 */
package unnamed;

public final class IncrementAndNotify implements NetworkClient.Task {
    public final ListenerHost host;
    public final TrackedItem item;
    public final int index;

    public IncrementAndNotify(ListenerHost listenerHost, TrackedItem trackedItem, int i) {
        this.host = listenerHost;
        this.item = trackedItem;
        this.index = i;
    }

    @Override
    public final Object execute() {
        // The listener gets a one-based position: index 0 is reported as 1.
        this.host.listener.onItem(this.item, this.index + 1);
        return null;
    }
}
