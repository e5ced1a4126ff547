/*
 * Disposing clears the holder's selected state by setting it to null, which removes the current
 * selection.
 */
package unnamed;

public final class StateDisposable2 implements Disposable2 {
    public final ComposeStateHolder holder;

    public StateDisposable2(ComposeStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        ((SnapshotStateValue) this.holder.selected).setValue(null);
    }
}
