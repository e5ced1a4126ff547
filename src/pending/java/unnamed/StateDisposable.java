/*
 * Disposal step that removes a player lifecycle observer from its owner and then sets the visible
 * state to false, in that order.
 */
package unnamed;

public final class StateDisposable implements Disposable2 {

    public final LifecycleOwner2 lifecycleOwner;

    public final PlayerLifecycleObserver observer;

    public final MutableState visibleState;

    public StateDisposable(LifecycleOwner2 lifecycleOwner, PlayerLifecycleObserver observer, MutableState visibleState) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.visibleState = visibleState;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.removeObserver(this.observer);
        this.visibleState.setValue(Boolean.FALSE);
    }
}
