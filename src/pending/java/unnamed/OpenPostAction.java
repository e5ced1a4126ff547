/*
 * Click action for a post: if the post has a client object with a non-null id, it launches
 * TrackClientOpened in the view model's scope and dispatches navigation to that client object;
 * otherwise it does nothing.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPostAction implements Function0 {
    public final PostFeedViewModel viewModel;
    public final Post post;

    public OpenPostAction(PostFeedViewModel viewModel, Post post) {
        this.viewModel = viewModel;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        String id;
        Post bState = this.post;
        Post.ClientObject clientObject = bState.getClientObject();
        if (clientObject != null && (id = clientObject.getId()) != null) {
            NavigatingViewModel nViewModel = this.viewModel;
            // The launch does not block, so navigation is dispatched without waiting for the
            // tracking coroutine.
            BuildersJvm.launch(ViewModelScopes.getViewModelScope(nViewModel), null, null, new TrackClientOpened(nViewModel, null), 3);
            nViewModel.dispatchNav(new NavigationCommand.NavigateToClientObject(id));
        }
        return Unit.a;
    }
}
