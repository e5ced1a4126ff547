/*
 * Applies an edited text field value to local Compose state, then copies its text into the view
 * model's post draft together with a freshly computed validation error, retrying the state update
 * atomically.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class PostDraftBodyUpdater(
    private val viewModel: CreatePostViewModel,
    private val textFieldState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        textFieldState.value = value
        val text = value.text
        val stateFlow = viewModel._uiState
        // Retry until the update wins against concurrent writers
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                current.copy(
                    post = current.post.copy(text = text),
                    textError = viewModel.validateContent(text, current.post.poll)
                )
            )
        )
    }
}
