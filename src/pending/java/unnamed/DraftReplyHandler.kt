/*
 * Stores a draft reply in the view model's UI state without losing concurrent updates.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment

class DraftReplyHandler(private val viewModel: CommentViewModel) : (Comment.Reply.Draft) -> Unit {
    override fun invoke(draft: Comment.Reply.Draft) {
        val uiStateFlow = viewModel.uiStateFlow
        // Compare-and-set loop: when another writer changed the state in between, it retries with
        // the fresh value.
        while (true) {
            val state = uiStateFlow.value
            if (uiStateFlow.compareAndSet(state, state.copy(draftReply = draft))) {
                return
            }
        }
    }
}
