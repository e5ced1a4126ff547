/*
 * Holds the screen state for a comment page, a comment being published, reply pages keyed by
 * integer, and the user; every load starts in the loading state. Both helpers look up a comment by
 * id in a loaded page and change that object in place, so the change shows without copying the
 * state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.user.UserObject

data class CommentsState(
    val commentsList: AsyncState<ResourcePaginated<CommentsObject>> = AsyncState.LoadingState,
    val publishComment: AsyncState<CommentsObject> = AsyncState.LoadingState,
    val mapListReplies: HashMap<Int, AsyncState<ResourcePaginated<CommentsObject>>> = HashMap(),
    val user: UserObject? = null
) {
    /**
     * Adds or subtracts one from the matching comment's replyCount. Nothing happens unless the
     * list is loaded and contains the id; with duplicate ids only the first match changes.
     */
    fun updateLikes(id: Int, isAdd: Boolean) {
        val comments = commentsList
        if (comments is AsyncState.SuccessState) {
            var findIndex = comments.data?.data?.indexOfFirst { it.id == id }
            if (findIndex != null && findIndex >= 0) {
                val commentsData: CommentsObject? = comments.data?.data?.get(findIndex)
                if (commentsData != null) {
                    if (isAdd) commentsData.replyCount = commentsData.replyCount + 1 else commentsData.replyCount = commentsData.replyCount - 1
                }
            }
        }
    }

    public companion object {
        /**
         * Flags the comment as deleted locally rather than removing it from the list, so the
         * indices of the other comments stay the same. A list that is not loaded, or that lacks
         * the id, is left untouched.
         */
        public fun markCommentRead(getCommentsListAsync: AsyncState<ResourcePaginated<CommentsObject>>, commentId: Int) {
            if (getCommentsListAsync is AsyncState.SuccessState) {
                val findIndex = getCommentsListAsync.data?.data?.indexOfFirst { it.id == commentId }
                if (findIndex != null && findIndex >= 0) {
                    val c: CommentsObject? = getCommentsListAsync.data?.data?.get(findIndex)
                    c?.isDeleteInLocal = true
                }
            }
        }
    }
}
