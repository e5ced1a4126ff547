/*
 * Callback that starts loading the current item only when the observed async state is not yet a
 * success, so calls after a successful load do nothing.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalLaunchAction implements Function0 {
    public final FilterEquipmentViewModel viewModel;
    public final MutableState stateFlow;

    public ConditionalLaunchAction(FilterEquipmentViewModel filterEquipmentViewModel, MutableState mutableState) {
        this.viewModel = filterEquipmentViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke() {
        if (!((AsyncState) this.stateFlow.getValue() instanceof AsyncState.SuccessState)) {
            FilterEquipmentViewModel viewModel = this.viewModel;
            // The loader runs in the view model's own scope; the two nulls and 3 go to the
            // launcher as given.
            CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new CurrentItemLoader(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
