/*
 * Deferred call that returns CommentMapper.updatePost for the captured post, flag and text. The
 * constructor takes text before flag.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.jvm.functions.Function0;

public final class PostUpdateAction implements Function0 {
    public final Post post;
    public final boolean flag;
    public final String text;

    public PostUpdateAction(Post post, String text, boolean flag) {
        this.post = post;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Boolean bool = this.flag;
        return CommentMapper.updatePost(this.post, bool, this.text);
    }
}
