/*
 * No-argument callback. If an equipment entry is selected, it launches that entry's deletion on a
 * coroutine scope backed by the IO dispatcher. It then clears the loading flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ClearSelectionAction implements Function0 {
    public final MutableState selectedState;
    public final SportSettingsViewModel coroutineAction;
    public final MutableState isLoading;

    public ClearSelectionAction(MutableState state, SportSettingsViewModel vm, MutableState flag) {
        this.selectedState = state;
        this.coroutineAction = vm;
        this.isLoading = flag;
    }
    @Override
    public final Object invoke() {
        // The state must hold an AddedEquipmentState or null, or this cast throws.
        AddedEquipmentState selected = (AddedEquipmentState) selectedState.getValue();
        if (selected != null) {
            long id = selected.equipmentId;
            // value is not used
            SchedulerDispatcher defaultDispatcher = DefaultDispatchers.scheduler;
            CoroutineScope scope = CoroutineScopes.create(Dispatchers.getIO());
            // The deletion runs asynchronously, so this call returns before the item is actually
            // removed.
            CoroutineLauncher3.launch(scope, null, null, new DeleteItemLambda(coroutineAction, id, null), 3);
        }
        // Runs whether or not anything was selected, and without waiting for the launched
        // deletion.
        isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
