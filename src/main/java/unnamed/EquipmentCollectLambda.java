package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * EquipmentViewModel's collector (the suspend block its init launches): keeps the saved state in
 * step with each published equipment selection, under the keys the view model restores from.
 */
public final class EquipmentCollectLambda implements Function2<Object, Object, Object> {
    public final EquipmentViewModel viewModel;

    public EquipmentCollectLambda(EquipmentViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> collector = (value, cont) -> {
            if (value instanceof EquipmentInfo) {
                EquipmentInfo info = (EquipmentInfo) value;
                SavedStateHandle savedState = viewModel.getSavedState();
                savedState.set("equipment_id", info.equipmentId);
                savedState.set("equipment_type_legacy", info.equipmentTypeLegacy);
                savedState.set("sport_key", info.sportKey);
            }
            return Unit.INSTANCE;
        };
        return viewModel.getEquipmentInfo().collect(collector, (Continuation<? super Object>) continuation);
    }
}
