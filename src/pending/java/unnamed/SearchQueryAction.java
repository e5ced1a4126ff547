/*
 * Runs a chat search for a fixed query. A null query does nothing. Otherwise any unfinished search
 * job is cancelled, QueryChanged is emitted, and a new SearchRequest job is launched in the search
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchQueryAction implements Function0 {
    public final String query;
    public final MediaPickerController controller;

    public SearchQueryAction(String query, MediaPickerController controller) {
        this.query = query;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        String query = this.query;
        if (query != null) {
            ChatViewModel viewModel = this.controller.viewModel;
            // getClass throws NullPointerException if the view model or the search controller is
            // null.
            viewModel.getClass();
            ChatSearchController search = viewModel.search;
            search.getClass();
            CancellableJob job = search.searchJob;
            // If a search is still running it is cancelled; then the QueryChanged event is sent.
            if (job != null && !job.isCompleted()) {
                CancellableJob currentJob = search.searchJob;
                if (currentJob != null) {
                    currentJob.cancel(null);
                }
            }
            search.emit(new SearchEvent.QueryChanged(query));
            // Keeping the job in searchJob lets the next call cancel it while it is still running.
            search.searchJob = Coroutines.launch(search.scope, null, null, new SearchRequest(search, query, null), 3);
        }
        return Unit.INSTANCE;
    }
}
