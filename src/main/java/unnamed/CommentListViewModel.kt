/*
 * Loads paginated comments and their replies for a piece of content and keeps the results in a
 * Compose state holder. loadComments runs a CommentVideoLoader2 inside a CommentsFlow and sends
 * failures to CommentsErrorHandler. loadReplies keeps a per-comment AsyncState in mapListReplies
 * and moves it to success or error as pages arrive. Each call launches a new collection in the
 * view model's scope.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.ContentType
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn

class CommentListViewModel(
    baseContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    val repository: CommentsRepository
) : BaseViewModel(baseContext, stateHandler) {

    val state = mutableStateOf(CommentsState())
    val immutableState = state
    var comments = mutableStateOf<List<CommentsObject>>(emptyList())

    /**
     * Read once at construction; the handler's current state must be an ApplicationState or the
     * cast throws, and -1 is used when no user is loaded.
     */
    val userId = (stateHandler.stateFlow.value as ApplicationState).userContext.apiLoadedUser?.id ?: -1

    fun loadComments(
        type: ContentType,
        videoId: Int,
        refresh: Boolean = false,
        parentId: Int?,
        user: UserObject?
    ) {
        // Paging is built from the current commentsList and the refresh flag; the null fills the
        // slot where loadReplies passes the comment id.
        val loader = CommentVideoLoader2(repository, type, videoId,
            buildPaginatedParams(emptyMap(), state.value.commentsList, refresh) as ResourcePaginated<CommentsObject>, null, userId, parentId)
        val flow = CommentsFlow(FlowBuilder { loader.invoke(this) }, this, user)
            .catch { CommentsErrorHandler(this@CommentListViewModel).invoke(it) }
        flow.launchIn(ViewModelScopes.getViewModelScope(this))
    }

    fun loadReplies(
        type: ContentType,
        videoId: Int,
        refresh: Boolean,
        commentId: Int,
        parentId: Int?,
        onLoaded: (List<CommentsObject>) -> Unit
    ) {
        state.run {
            // Outside a refresh the entry is marked loading in place; on refresh the old entry is
            // kept, and if there is none the let block is skipped and nothing loads.
            if (!refresh) value.mapListReplies[commentId] = AsyncState.LoadingState
            state.value.mapListReplies[commentId]
        }?.let { state ->
            val repliesLoader = CommentVideoLoader2(
                    repository, type, videoId,
                    buildPaginatedParams(emptyMap(), state, refresh) as ResourcePaginated<CommentsObject>, commentId, userId, parentId
                )
            val repliesFlow = FlowBuilder<ResourcePaginated<CommentsObject>> { repliesLoader.invoke(this) }
            // Hands each loaded page to the caller and stores it as the replies of the comment
            val updates = object : Flow<Unit> {
                override suspend fun collect(collector: FlowCollector<Unit>) {
                    repliesFlow.collect(object : FlowCollector<ResourcePaginated<CommentsObject>> {
                        override suspend fun emit(value: ResourcePaginated<CommentsObject>) {
                            // onLoaded runs before the map is updated; the qualified this is
                            // needed because the let parameter named state shadows the field.
                            onLoaded(value.data)
                            val current = this@CommentListViewModel.state.value
                            val replies = this@CommentListViewModel.state.value.mapListReplies
                            replies[commentId] = AsyncState.SuccessState(value)
                            this@CommentListViewModel.state.value = current.copy(mapListReplies = replies)
                            collector.emit(Unit)
                        }
                    })
                }
            }
            // Failures from loading or from onLoaded land here and replace that comment's entry
            // with an ErrorState.
            updates.catch {
                    val failedReplies = this@CommentListViewModel.state.value.mapListReplies
                    failedReplies[commentId] = AsyncState.ErrorState(it)
                    this@CommentListViewModel.state.value = this@CommentListViewModel.state.value.copy(mapListReplies = failedReplies)
                }
                .launchIn(ViewModelScopes.getViewModelScope(this))
        }
    }
}
