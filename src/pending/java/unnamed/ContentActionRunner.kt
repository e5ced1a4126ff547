/*
 * Builds a coroutine block that asks the view model for comments unless the current comments list
 * is already a success state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope

internal fun runContentAction(
   id: Int,
   viewModel: CommentListViewModel,
   contentType: ContentType,
   replyId: Int?,
   authorName: UserObject,
   stateFlow: ValueHolder<CommentsState>
): suspend CoroutineScope.() -> Unit = action@{
   // Any other state, including loading or failure, falls through to a new request.
   if (stateFlow.value.commentsList is AsyncState.SuccessState<*>) return@action
   viewModel.showComments(contentType, id, replyId, authorName)
}
