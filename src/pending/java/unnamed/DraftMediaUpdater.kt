/*
 * Applies a value to one of two view models, chosen by kind. Kind 0 reads the value as an optional
 * Uri, wraps it in Media and sets it on the comment draft together with its validation error,
 * which is null when there is no media or no size. Any other kind copies a string into the editor
 * state's user name.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media

class DraftMediaUpdater(
    private val viewModel: CloseableViewModel,
    private val argument: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val commentViewModel = viewModel as CommentSendFlow
                val context = argument as Context
                val uri = value as Uri?
                val state = commentViewModel.state
                // Recomputing media and error inside the loop keeps each compareAndSet retry based
                // on the latest state.
                do {
                    val currentState = state.value
                    val newMedia = uri?.let { Media(context, it) }
                    val draft = (currentState.item as Comment.Draft).copy(media = newMedia)
                    val mediaError = newMedia?.imageSize?.let { commentViewModel.mediaValidator.validate(it) }
                } while (!state.compareAndSet(currentState, currentState.copy(item = draft, mediaError = mediaError)))
            }
            else -> {
                val editorViewModel = viewModel as CustomFieldEditorViewModel
                val state: ObservableValue = argument as MutableObservableValue
                val content = value as String
                editorViewModel.updateState((state.value as CorporateModeState).copy(userName = content))
            }
        }
    }
}
