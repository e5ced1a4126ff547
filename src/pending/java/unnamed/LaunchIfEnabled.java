/*
 * Runs a filter load when asked, but only while the show-all resource held in screenState reports
 * enabled. In that case it builds a FilterLoadLambda from the view model, filter state, filter
 * view model and filters, and launches it in the captured coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIfEnabled implements Function0 {
    public final CoroutineScope scope;
    public final ClickHandler5 screenState;
    public final TrainingContentViewModel viewModel;
    public final FilterState filterState;
    public final FilterViewModel filterViewModel;
    /**
     * The state holder itself is passed on, not its current value, so the launched load sees
     * whatever filters holds when it runs.
     */
    public final MutableState filters;

    public LaunchIfEnabled(CoroutineScope coroutineScope, MutableState contentScreenState,
            TrainingContentViewModel trainingContentViewModel, FilterState filterState,
            FilterViewModel filterViewModel, MutableState filters) {
        this.scope = coroutineScope;
        this.screenState = contentScreenState;
        this.viewModel = trainingContentViewModel;
        this.filterState = filterState;
        this.filterViewModel = filterViewModel;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The enabled state is read at each invocation. Every enabled call launches a new
        // coroutine in scope, with nothing stopping overlapping loads. When disabled, the call
        // does nothing.
        if (((ShowAllScreenState) this.screenState.getValue()).showAllResource.isEnabled()) {
            FilterLoadLambda filterLoadLambda = new FilterLoadLambda(this.viewModel, this.filterState, this.filterViewModel, this.filters, null);
            // The scope is the one given at construction, so a launched load lives only as long as
            // that scope allows.
            CoroutineLauncher3.launch(this.scope, null, null, filterLoadLambda, 3);
        }
        return Unit.INSTANCE;
    }
}
