/*
 * Click handler that launches SetEnabledLambda with true in the view model's coroutine scope, then
 * calls the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchThenCallback implements Function0 {
    public final PostFeedViewModel viewModel;
    public final Function0 callback;

    public LaunchThenCallback(PostFeedViewModel postFeedViewModel, Function0 function0) {
        this.viewModel = postFeedViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        PostFeedViewModel postFeedViewModel = this.viewModel;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(postFeedViewModel), null, null, new SetEnabledLambda(postFeedViewModel, true, null), 3);
        // launch returns without waiting, so the callback may run before the launched work
        // finishes.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
