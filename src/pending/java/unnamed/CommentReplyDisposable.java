/*
 * Disposal handle for a comment reply: dispose passes the reply it was built with to the
 * ReplyTracker's release.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

public final class CommentReplyDisposable implements EffectHandle {
    public final ReplyTracker target;
    public final Comment.Reply reply;

    public CommentReplyDisposable(ReplyTracker target, Comment.Reply reply) {
        this.target = target;
        this.reply = reply;
    }

    @Override
    public final void dispose() {
        target.release(reply);
    }
}
