/*
 * Fans one change notification out to two listeners, calling first and then second with the same
 * store; if first throws, second is not called.
 */
package unnamed;

public final class PairedListener implements ReleaseListenerSource.Listener {
    public final ReleaseListenerSource.Listener first;
    public final ReleaseListenerSource.Listener second;

    public PairedListener(ReleaseListenerSource.Listener listener, ReleaseListenerSource.Listener listener2) {
        this.first = listener;
        this.second = listener2;
    }

    @Override // unnamed.ReleaseListenerSource.Listener
    public final void onChanged(LazyStore lazyStore) {
        this.first.onChanged(lazyStore);
        this.second.onChanged(lazyStore);
    }
}
