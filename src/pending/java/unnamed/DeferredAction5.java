/*
 * Deferred action on a ConnectionStateViewModel2 whose kind picks the work. Kind 0 treats the
 * target as a DialogStateViewModel and hides the dialog, setting both the observable shown state
 * and the dialogShown field to false. Any other kind treats the target as a SearchViewModel, sets
 * its status to LOADING, and launches a SearchJob for the query. The job runs in the view model's
 * scope on its dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction5 implements Function0 {
    public final int kind;
    public final ConnectionStateViewModel2 target;
    public final Object argument;

    public DeferredAction5(ConnectionStateViewModel2 target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        ConnectionStateViewModel2 target = this.target;
        switch (kind) {
            case 0:
                DialogStateViewModel dialogViewModel = (DialogStateViewModel) target;
                ObservableValue shownState = (ObservableValue) argument;
                shownState.setValue(false);
                dialogViewModel.dialogShown = false;
                return Unit.a;
            default:
                SearchViewModel searchViewModel = (SearchViewModel) target;
                String query = (String) argument;
                // A null query fails here, before the status changes or any job starts.
                query.getClass();
                searchViewModel.setStatus(DisplayMode.LOADING);
                LifecycleScope viewModelScope = ViewModelScopes.getViewModelScope(searchViewModel);
                DispatcherHandle dispatcher = searchViewModel.dispatcher;
                CoroutineLauncher3.launch(viewModelScope, dispatcher, null, new SearchJob(searchViewModel, query, null), 2);
                return Unit.a;
        }
    }
}
