/*
 * Compose lambda that replays a DelayedEmitEffect call using the captured connection state and
 * flow emitter.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer3 implements Function2 {
    public final EquipmentConnectionState navigator;
    public final FlowEmitter controller;

    public ContentRenderer3(EquipmentConnectionState wrapper, FlowEmitter controller, int i) {
        this.navigator = wrapper;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Fixed flags passed through updateChangedFlags are used for every call, whatever the
        // caller passed.
        int iB = RecomposeScopeImplKt.updateChangedFlags(9);
        FlowEmitter disconnectFlow = this.controller;
        // The navigator field holds the EquipmentConnectionState and is passed as the first
        // argument.
        OnboardingConnectionStepComposablesKt.DelayedEmitEffect(this.navigator, disconnectFlow, composer, iB);
        return Unit.a;
    }
}
