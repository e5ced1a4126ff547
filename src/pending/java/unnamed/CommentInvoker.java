/*
 * Deferred mapping: invoking passes the captured Comment to CommentMapper.map and returns its
 * result.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.jvm.functions.Function0;

public final class CommentInvoker implements Function0 {
    public final Comment comment;

    public CommentInvoker(Comment comment) {
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        return CommentMapper.map(comment);
    }
}
