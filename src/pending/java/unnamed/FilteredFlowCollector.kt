/*
 * Reacts to each upstream value without reading it. It shows a success message built from the
 * query, then reloads comments, and finally forwards Unit downstream. The reload is for one source
 * after marking its likes, or otherwise for the user.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject

class FilteredFlowCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: CommentListViewModel,
    private val query: String,
    private val sourceId: Int?,
    private val contentType: ContentType,
    private val page: Int,
    private val lastId: Int?,
    private val userObject: UserObject
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val message = SnackbarMessages.successText(query)
        viewModel.launchAction(message)
        // A null sourceId selects the per-user reload. Otherwise the cast on state4 throws unless
        // it holds a CommentsState.
        if (sourceId != null) {
            (viewModel.state4.value as CommentsState).updateLikes(sourceId, true)
            viewModel.loadComments(contentType, page, false, sourceId, lastId, LoadCallback(viewModel))
        } else {
            viewModel.loadUserComments(contentType, page, lastId, userObject)
        }

        downstream.emit(Unit)
    }
}
