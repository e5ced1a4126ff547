/*
 * On dispose, reads the entry's current state. If it holds a Registered value, that value's
 * listener is removed from the owner's listeners; a null value makes dispose do nothing.
 */
package unnamed;

public final class ListenerDisposable4 implements Disposable2 {
    public final RideState.Entry entry;
    public final RideState owner;

    public ListenerDisposable4(RideState rideState, RideState.Entry entry) {
        this.owner = rideState;
        this.entry = entry;
    }

    @Override
    public final void dispose() {
        RideState owner = this.owner;
        RideState.Entry.Registered value = (RideState.Entry.Registered) ((ObservableState) this.entry.state).getValue();
        if (value != null) {
            RideState.Listener listener = value.listener;
            owner.listeners.remove(listener);
        }
    }
}
