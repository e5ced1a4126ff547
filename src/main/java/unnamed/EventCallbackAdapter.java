/*
 * Forwards lifecycle events to a Kotlin callback, passing only the event and dropping the owner
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;

public final class EventCallbackAdapter implements TrainingCallback2 {
    public final Function1 callback;

    public EventCallbackAdapter(Function1 function1) {
        super();
        this.callback = function1;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event stateChange) {
        // The callback's return value is ignored.
        this.callback.invoke(stateChange);
    }
}
