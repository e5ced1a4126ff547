/*
 * Effect callback that shows the captured reply on the controller and returns a
 * CommentReplyDisposable holding the same controller and reply.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.jvm.functions.Function1;

public final class ReplyAction implements Function1 {
    public final CommentThreadController controller;
    public final Comment.Reply reply;

    public ReplyAction(CommentThreadController controller, Comment.Reply reply) {
        this.controller = controller;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object obj) {
        ((EffectScope) obj).getClass();
        CommentThreadController controller = this.controller;
        Comment.Reply reply = this.reply;
        controller.showReply(reply);
        return new CommentReplyDisposable(controller, reply);
    }
}
