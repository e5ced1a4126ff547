/*
 * Handles a FlowItem result and always returns Unit. On GRANTED it logs to the onboarding channel,
 * then either runs onGranted right away or sets enabledFlag to true, depending on the current
 * adapter state. On NOT_GRANTED it runs onDenied, and any other value does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdapterStateListener implements Function1 {

    public final Function0 onGranted;
    public final Function0 onDenied;
    public final ValueHolder adapterState;
    public final MutableState enabledFlag;

    public AdapterStateListener(Function0 function0, Function0 function02, ObservableState observableState, MutableState mutableState) {
        this.onGranted = function0;
        this.onDenied = function02;
        this.adapterState = observableState;
        this.enabledFlag = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        FlowItem flowItem = (FlowItem) arg;
        // A null argument fails here instead of silently matching neither branch.
        flowItem.getClass();
        if (flowItem == FlowItem.GRANTED) {
            Logger3.LogChannel logChannel = Logger3.channel;
            logChannel.tag("OnboardingConnexionStepDiscovery");
            logChannel.log("Adapter enabled");
            // 12 is BluetoothAdapter.STATE_ON
            if (((Number) this.adapterState.getValue()).intValue() == 12) {
                this.onGranted.invoke();
            } else {
                final Boolean valueOf = Boolean.TRUE;
                this.enabledFlag.setValue(valueOf);
            }
        } else if (flowItem == FlowItem.NOT_GRANTED) {
            this.onDenied.invoke();
        }
        return Unit.INSTANCE;
    }
}
