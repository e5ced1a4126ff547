/*
 * Runs the wrapped action when the shared Compose state holds true, and otherwise asks the
 * navigator, if one was given, to go back. Either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0 {
    public final Function0 onAction;
    public final Navigator fallback;
    public final MutableState state;

    public ConditionalAction(Function0 function0, Navigator navigationDelegate, MutableState mutableState) {
        this.onAction = function0;
        this.fallback = navigationDelegate;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state value is cast straight to Boolean, so it must hold a non-null Boolean or
        // invoke throws.
        if (((Boolean) this.state.getValue()).booleanValue()) {
            this.onAction.invoke();
        } else {
            Navigator navigationDelegate = this.fallback;
            if (navigationDelegate != null) {
                navigationDelegate.navigateBack();
            }
        }
        return Unit.INSTANCE;
    }
}
