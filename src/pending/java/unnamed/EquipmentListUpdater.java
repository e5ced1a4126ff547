/*
 * Callback that stores each new equipment list in listState. If loading on first update is enabled
 * and loadingState is false, it sets that flag and launches one selection coroutine. The coroutine
 * receives the current equipment selection, the list just stored and the repository.
 */
package unnamed;

import com.jalrilia.equipment.EquipmentModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class EquipmentListUpdater implements Function1 {
    public final MutableState equipmentState;
    public final FlowEmitter repository;
    public final MutableState listState;
    public final MutableState loadingState;
    public final boolean loadOnFirstUpdate;
    public final CoroutineScope scope;

    public EquipmentListUpdater(boolean z, CoroutineScope coroutineScope, FlowEmitter flowEmitter, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.loadOnFirstUpdate = z;
        this.scope = coroutineScope;
        this.repository = flowEmitter;
        this.listState = mutableState;
        this.loadingState = mutableState2;
        this.equipmentState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        List<EquipmentModel> it = (List) obj;
        // A null list throws NullPointerException before any state changes.
        it.getClass();
        this.listState.setValue(it);
        if (this.loadOnFirstUpdate) {
            MutableState mutableState = this.loadingState;
            // loadingState acts as a guard: once it is set to true here, later calls skip the
            // launch until something sets it back to false.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(true);
                // Reading listState right after setting it passes the same list that this call
                // received.
                CoroutineLauncher3.launch(this.scope, null, null, new EquipmentSelectionLambda((EquipmentModel) this.equipmentState.getValue(), (List) this.listState.getValue(), this.repository, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
