/*
 * Action that starts a ViewModelCoroutine for the held GamificationViewModel in that view model's
 * scope and returns at once, without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction2 implements Function0 {
    public final GamificationViewModel $viewModel;

    public LaunchCoroutineAction2(GamificationViewModel gamificationViewModel) {
        this.$viewModel = gamificationViewModel;
    }

    @Override
    public final Object invoke() {
        GamificationViewModel gamificationViewModel = this.$viewModel;
        // A new ViewModelCoroutine is built on each invoke, so repeated calls start separate
        // coroutines.
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(gamificationViewModel), null, null,
                new ViewModelCoroutine(gamificationViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
