/*
 * Adapts a one-argument callback: each call casts its argument to AddedEquipmentState and passes
 * it, with the connection state captured at construction, to the view model's onEquipmentAdded,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingAction implements Function1 {
    public final SportSettingsViewModel $onEquipmentAdded;
    public final EquipmentConnectionState $state;

    public ForwardingAction(SportSettingsViewModel viewModel, EquipmentConnectionState state) {
        this.$onEquipmentAdded = viewModel;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        AddedEquipmentState updatedState = (AddedEquipmentState) obj;
        this.$onEquipmentAdded.onEquipmentAdded(updatedState, this.$state);
        return Unit.INSTANCE;
    }
}
