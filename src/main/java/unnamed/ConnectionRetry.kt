package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The retry of the loading state a view model shows while the connection is checked: checks it again. */
class ConnectionRetry(private val viewModel: CommunityActionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.connectionRepository.checkConnection() }
    }
}
