/*
 * Runs one of two screen actions, chosen by kind. Kind 0 launches the magic-link confirmation
 * block in the view model's scope. Any other value resets the conversations list to its default
 * state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScreenActionInvoker(val target: Any,
        val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The target must have the type that kind expects, or this cast throws
                // ClassCastException.
                val viewModel = target as MagicLinkConfirmationViewModel
                viewModel.viewModelScope.launch(block = MagicLinkConfirmationLambda(viewModel, true))
            }
            else -> {
                val viewModel = (target as ConversationsListScreen).conversationsListScreenViewModel
                viewModel.handleAction(ScreenState.Default)
            }
        }
    }
}
