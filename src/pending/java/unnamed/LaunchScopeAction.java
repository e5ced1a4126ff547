/*
 * Zero-argument action that starts an EquipmentDetailsRefreshTask in the given CoroutineScope. It
 * passes the task the view model and both state flags, then returns Unit right after the launch
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScopeAction implements Function0 {
    public final CoroutineScope action;
    public final EquipmentDetailsViewModel viewModel;
    public final MutableState isLoading;
    public final MutableState isRefreshing;

    public LaunchScopeAction(CoroutineScope coroutineScope, EquipmentDetailsViewModel equipmentDetailsViewModel, MutableState mutableState, MutableState mutableState2) {
        this.action = coroutineScope;
        this.viewModel = equipmentDetailsViewModel;
        this.isLoading = mutableState;
        this.isRefreshing = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two nulls and the final 3 go unchanged to CoroutineLauncher3.launch, and a new task
        // object is built on every invoke.
        CoroutineLauncher3.launch(this.action, null, null, new EquipmentDetailsRefreshTask(this.viewModel, this.isLoading, this.isRefreshing, null), 3);
        return Unit.INSTANCE;
    }
}
