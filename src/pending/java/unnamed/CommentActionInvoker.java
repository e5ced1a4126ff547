/*
 * Deferred call that maps the captured comment, liked flag and text through CommentMapper.map and
 * returns the result.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.jvm.functions.Function0;

public final class CommentActionInvoker implements Function0 {
    public final Comment comment;
    public final boolean liked;
    public final String text;

    public CommentActionInvoker(Comment comment, boolean liked, String text) {
        this.comment = comment;
        this.liked = liked;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The flag is boxed to a Boolean for the mapper.
        Boolean liked = this.liked;
        return CommentMapper.map(this.comment, liked, this.text);
    }
}
