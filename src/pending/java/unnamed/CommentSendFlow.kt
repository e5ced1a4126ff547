/*
 * Specializes DraftViewModel for comments: the draft starts as a Comment.Draft for the given post,
 * sending goes through SendCommentUseCase, and the action is gated as CommentAction.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase

class CommentSendFlow(
    getCommunityDisplayName: AuthGate.GetCommunityDisplayName,
    sendCommentUseCase: SendCommentUseCase,
    val view: PostValidator,
    val router: PostNavigator,
    post: Post
) : DraftViewModel<Comment, Comment.Draft>(
    getCommunityDisplayName = getCommunityDisplayName,
    actionType = AuthGate.AuthGatedAction.CommentAction,
    initialDraft = Comment.Draft(post),
    sendFunction = sendCommentUseCase::invoke
)
