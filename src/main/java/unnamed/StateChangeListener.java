/*
 * Lifecycle observer that runs a callback each time the observed lifecycle emits one chosen event.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateChangeListener implements LifecycleEventObserver {
    public final Lifecycle.Event expectedState;
    public final MutableState callback;

    public StateChangeListener(Lifecycle.Event loaderCallbacks, MutableState mutableState) {
        this.expectedState = loaderCallbacks;
        this.callback = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event state) {
        // The callback is read from the MutableState when the event arrives, so replacing the
        // state's value changes what runs without re-registering; all other events are ignored.
        if (state == this.expectedState) {
            ((Function0) this.callback.getValue()).invoke();
        }
    }
}
