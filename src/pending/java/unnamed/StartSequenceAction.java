/*
 * Starts the view model's sequence the first time it runs and records that in startedState. It
 * completes the sequence whenever the step value equals 12.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartSequenceAction implements Function0 {
    public final EquipmentDetailsViewModel controller;

    public final MutableState startedState;
    public final IntValueState stepState;

    public StartSequenceAction(EquipmentDetailsViewModel viewModel, MutableState mutableState, MutableIntValueState intState) {
        this.controller = viewModel;
        this.startedState = mutableState;
        this.stepState = intState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.startedState;
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        EquipmentDetailsViewModel viewModel = this.controller;
        // startedState guards startSequence, so repeated invocations start it once while the state
        // stays true.
        if (!booleanValue) {
            viewModel.startSequence();
            mutableState.setValue(Boolean.TRUE);
        }
        // This check runs after the start branch, so a first invocation at step 12 both starts and
        // completes the sequence.
        if (((Number) this.stepState.getValue()).intValue() == 12) {
            viewModel.completeSequence();
        }
        return Unit.INSTANCE;
    }
}
