package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The comments list of CommentListViewModel.loadComments: each page the loader emits becomes the
 * state's loaded list, with the user the comments are shown to.
 */
class CommentsFlow(
    private val pages: Flow<ResourcePaginated<CommentsObject>>,
    private val viewModel: CommentListViewModel,
    private val user: UserObject?,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        pages.collect { page ->
            viewModel.state.value = viewModel.state.value.copy(commentsList = AsyncState.SuccessState(page), user = user)
            collector.emit(Unit)
        }
    }
}

/** A failed comments request leaves the error in the state's list. */
class CommentsErrorHandler(private val viewModel: CommentListViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.value = viewModel.state.value.copy(commentsList = AsyncState.ErrorState(error))
    }
}
