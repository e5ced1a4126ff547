/*
 * Forwards each event to the delegate held by a shared DispatchState, synchronizing on that state
 * so that the delegate check, the queueing and the dispatch run as one step with respect to other
 * code locking the same object.
 */
package unnamed;

public final class SynchronizedListenerAdapter implements EventDispatcher {
    public final DispatchState target;

    public SynchronizedListenerAdapter(DispatchState dispatchState) {
        this.target = dispatchState;
    }

    @Override // unnamed.EventDispatcher
    public final void dispatch(DispatchEvent event) {
        DispatchState dispatchState = this.target;
        synchronized (dispatchState) {
            // While the delegate is still pending, remember the event as well
            if (dispatchState.delegate instanceof PendingDispatcher) {
                dispatchState.pendingEvents.add(event);
            }
            dispatchState.delegate.dispatch(event);
        }
    }
}
