/*
 * Network task that first registers callbackTarget for the entry through pccRef's observer, then
 * sets that entry's state in pccRef's store to 1, returning null as its result.
 */
package unnamed;

public final class PccSubscribeTask implements NetworkClient.Task {
    public final EntryRecord deviceState;
    public final EntryCallbacks callbackTarget;
    public final SessionDispatcher pccRef;

    public PccSubscribeTask(SessionDispatcher pccRef, EntryRecord entity, EntryCallbacks callbacks) {
        this.pccRef = pccRef;
        this.deviceState = entity;
        this.callbackTarget = callbacks;
    }

    @Override
    public final Object execute() {
        this.pccRef.observer.observeEntries(this.deviceState, this.callbackTarget);
        this.pccRef.store.setState(this.deviceState, 1);
        return null;
    }
}
