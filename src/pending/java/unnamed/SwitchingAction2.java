/*
 * Picks one of three behaviors by kind, and target must have the matching type or a
 * ClassCastException follows. Kind 0 copies a measurement state's current value into the target
 * mutable state, and kind 1 stores "offset" under the target function in a padding scope's
 * properties.
 */
package unnamed;

import io.fenteno.views.flows.fragments.PLYFlowParentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingAction2 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchingAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                MeasurementState measurementState = (MeasurementState) obj;
                measurementState.getClass();
                mutableState.setValue(measurementState.current());
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                PaddingScope paddingScope = (PaddingScope) obj;
                paddingScope.getClass();
                paddingScope.properties.put(function1, "offset");
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 passes the target fragment and the Boolean argument
                // to its static l and returns that result.
                return PLYFlowParentFragment.l((PLYFlowParentFragment) this.target, (Boolean) obj);
        }
    }
}
