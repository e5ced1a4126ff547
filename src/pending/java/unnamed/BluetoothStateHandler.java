/*
 * Callback for a grant result. On GRANTED it logs, then either runs onEnabled at once or sets
 * enabledState to true, depending on the state value. On NOT_GRANTED it runs onDisabled, and any
 * other result does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BluetoothStateHandler implements Function1 {
    public final Function0 onEnabled;
    public final Function0 onDisabled;
    public final ClickHandler5 bluetoothState;
    public final MutableState enabledState;

    public BluetoothStateHandler(Function0 onEnabled, Function0 onDisabled, IntValueState bluetoothState, MutableState enabledState) {
        this.onEnabled = onEnabled;
        this.onDisabled = onDisabled;
        this.bluetoothState = bluetoothState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj) {
        FlowItem flowItem = (FlowItem) obj;
        // A null result throws NullPointerException here, before any branch runs.
        flowItem.getClass();
        if (flowItem == FlowItem.GRANTED) {
            AppLogger.Logger3 logger3 = AppLogger.Logger2;
            logger3.setTag("OnboardingConnexionStepDiscovery");
            logger3.info("Adapter enabled");
            // onEnabled runs only when the state value is exactly 12; any other value only sets
            // enabledState to true.
            if (((Number) this.bluetoothState.getValue()).intValue() == 12) {
                this.onEnabled.invoke();
            } else {
                this.enabledState.setValue(true);
            }
        } else if (flowItem == FlowItem.NOT_GRANTED) {
            this.onDisabled.invoke();
        }
        return Unit.INSTANCE;
    }
}
