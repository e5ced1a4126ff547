/*
 * Callback that receives a Boolean and opens the stored post's details through
 * PostFeedViewModel.openPostDetails, passing the presenter, the post and that flag.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostVoteHandler implements Function1 {
    public final PostFeedViewModel presenter;
    public final Post post;

    public PostVoteHandler(PostFeedViewModel presenter, Post post) {
        this.presenter = presenter;
        this.post = post;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException when the argument is null, so openPostDetails is
        // then never reached.
        boolean voteResult = ((Boolean) obj).booleanValue();
        PostFeedViewModel presenter = this.presenter;
        Post post = this.post;
        PostFeedViewModel.openPostDetails(presenter, post, voteResult, 2);
        return Unit.INSTANCE;
    }
}
