/*
 * Each call launches a reload of the community view model in its view model scope and returns
 * without waiting.
 */
package unnamed

import kotlinx.coroutines.launch

internal class FunctionReferenceInvoker(private val receiver: CommunityViewModel) : () -> Unit {
    override fun invoke() {
        ViewModelScopes.getViewModelScope(receiver).launch {
            receiver.reload()
        }
    }
}
