/*
 * Sets up a DraftSender for replying to a comment, starting from a reply draft, tied to the
 * SendReply action and sending through the use case.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase

class CommentReplySender(
    dependencies: AuthGate.Dependencies,
    sendReplyUseCase: SendReplyUseCase,
    val replyStore: ReplyStore,
    val eventSink: EventSink,
    comment: Comment,
) : DraftSender<Comment.Reply, Comment.Reply.Draft>(
    dependencies,
    AuthGate.Action.SendReply,
    Comment.Reply.Draft(comment),
    sendReplyUseCase::invoke,
)
