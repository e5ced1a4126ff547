/*
 * Bound function reference that writes new draft text into a CommentSendFlow's form state, pairing
 * the new text with its validation error against Comment.Draft.TEXT_LENGTH_RANGE.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import kotlin.jvm.internal.FunctionReferenceImpl

class DraftTextUpdater(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(text: String) {
        val flow = receiver as CommentSendFlow
        val uiState = flow.uiState
        // Retry until the new draft text is stored without a concurrent change in between.
        while (true) {
            val current = uiState.value
            // The casts assume the state is Ready holding a Comment.Draft; any other state makes
            // them throw.
            val state = current as FormState.Ready
            val draft = state.item as Comment.Draft
            val updated = state.copy(
                item = draft.copy(text = text),
                textError = validateText(flow.view, text, Comment.Draft.TEXT_LENGTH_RANGE)
            )
            if (uiState.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
