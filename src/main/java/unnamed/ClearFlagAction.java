/*
 * Callback with no arguments that sets the captured Boolean MutableState to false each time it
 * runs, so Compose readers of that state see the cleared value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState $cityScreenNetworkCallActive$delegate;

    public ClearFlagAction(MutableState mutableState) {
        this.$cityScreenNetworkCallActive$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$cityScreenNetworkCallActive$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
