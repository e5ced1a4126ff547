/*
 * When invoked, starts a BpmZoneAction coroutine in the captured view model's viewModelScope, so
 * the work is cancelled when that ViewModel is cleared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnScopeAction implements Function0 {

    public final BpmZoneViewModel viewModel;

    public LaunchOnScopeAction(BpmZoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BpmZoneViewModel viewModel = this.viewModel;
        // Null context and start arguments leave both to the launcher's defaults.
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new BpmZoneAction(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
