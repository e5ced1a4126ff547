/*
 * Zero-argument action whose effect depends on the feedback screen's current page. Ordinal 0 moves
 * to the COMMENTS step, ordinal 1 launches FeedbackSubmitTask in the view model's scope, and any
 * other page calls onDefault.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateDispatchAction implements Function0 {
    public final FeedbackViewModel viewModel;
    public final Function0 onDefault;

    public StateDispatchAction(FeedbackViewModel viewModel, Function0 onDefault) {
        this.viewModel = viewModel;
        this.onDefault = onDefault;
    }

    @Override
    public final Object invoke() {
        FeedbackViewModel text = viewModel;
        // Branches on the ordinal, so reordering the page enum's constants changes which action
        // runs.
        int ordinal = ((FeedbackDislikeUiState) text.uiState.getValue()).currentPage.ordinal();

        if (ordinal != 0) {
            if (ordinal != 1) {
                onDefault.invoke();
            } else {
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(text), null, null, new FeedbackSubmitTask(text, null), 3);
            }
        } else {
            text.showStep(FeedbackStep.COMMENTS);
        }

        return Unit.INSTANCE;
    }
}
