/*
 * Callback that restarts a places autocomplete search. It cancels any running job, clears the
 * video results and launches a new PlacesAutocompleteQuery in the view model's scope. The new job
 * is stored so the next call can cancel it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler implements Function1 {
    public final MapSearchViewModel viewModel;
    public final String query;

    public SearchQueryHandler(MapSearchViewModel mapSearchViewModel, String str) {
        this.viewModel = mapSearchViewModel;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String uri = (String) obj;
        // Both the incoming uri and the stored query are null-checked before any state changes.
        uri.getClass();
        String query = this.query;
        query.getClass();
        MapSearchViewModel mapSearchViewModel = this.viewModel;
        ActiveJob activeJob = mapSearchViewModel.pendingJob;
        if (activeJob != null) {
            // Cancelling before launching leaves at most one job started here still active.
            activeJob.cancel(null);
        }
        mapSearchViewModel.videosState.setValue(EmptyList.INSTANCE);
        mapSearchViewModel.pendingJob = CoroutineLauncher3.launch(ViewModelScopes.scopeOf(mapSearchViewModel), null, null, new PlacesAutocompleteQuery(uri, mapSearchViewModel, query, null), 3);
        return Unit.INSTANCE;
    }
}
