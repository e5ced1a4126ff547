/*
 * Disposable2 whose dispose reaches a MutableState through holder.host and writes null into it;
 * calling dispose again writes null again.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

/**
 * When disposed, sets the host's activeState to null.
 */
public final class StateResetDisposable implements Disposable2 {
    public final ComposeStateHolder holder;

    public StateResetDisposable(ComposeStateHolder composeStateHolder) {
        this.holder = composeStateHolder;
    }

    @Override
    public final void dispose() {
        ((MutableState)this.holder.host.activeState).setValue(null);
    }
}
