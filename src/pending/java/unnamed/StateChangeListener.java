package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class StateChangeListener implements TrainingCallback {
    public final Lifecycle.LoaderCallbacks expectedState;
    public final MutableState callback;

    public StateChangeListener(Lifecycle.LoaderCallbacks loaderCallbacks, MutableState mutableState) {
        this.expectedState = loaderCallbacks;
        this.callback = mutableState;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner source, Lifecycle.LoaderCallbacks state) {
        // The callback is read from state at event time, so the latest lambda runs. It runs only
        // for the matching state.
        if (state == this.expectedState) {
            ((Function0) this.callback.getValue()).invoke();
        }
    }
}
