/*
 * Action that checks whether the show-all resource in the current screen state is paged out. If it
 * is, it launches a FilterSyncAction coroutine on the captured scope with the repository, filter
 * settings, session id and UI state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LaunchOnFlowAction implements Function0 {
    public final jl5 scope;
    public final MutableState stateProvider;
    public final TrainingViewModel repository;
    public final FilterViewModel settings;
    public final String sessionId;
    public final upe uiState;

    public LaunchOnFlowAction(jl5 scope, upe stateProvider, TrainingViewModel repository, FilterViewModel settings, String sessionId, upe uiState) {
        super();
        this.scope = scope;
        this.stateProvider = stateProvider;
        this.repository = repository;
        this.settings = settings;
        this.sessionId = sessionId;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // The state is read at invoke time rather than at construction, so each call checks the
        // latest value.
        boolean IS_MULTI_SERVER = ((ShowAllScreenState) this.stateProvider.getValue()).showAllResource.isPagedOut();

        // When the resource is not paged out, the action does nothing and returns Unit.
        if (IS_MULTI_SERVER) {
            FilterSyncAction action = new FilterSyncAction(this.repository, this.settings, this.sessionId, this.uiState, null);

            CoroutineLauncher3.launch(scope, null, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
