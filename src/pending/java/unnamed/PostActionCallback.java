/*
 * Zero-argument callback bound to one post. Invoking it passes that post to the view model's
 * handlePost and returns Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostActionCallback implements Function0 {
    public final PostViewModel viewModel;
    public final Post post;

    public PostActionCallback(PostViewModel postViewModel, Post post) {
        this.viewModel = postViewModel;
        this.post = post;
    }

    @Override
    public Object invoke() {
        this.viewModel.handlePost(this.post);
        return Unit.INSTANCE;
    }
}
