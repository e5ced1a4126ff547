/*
 * Pushes a loading state into the shared flow it was given; emit may suspend while subscribers'
 * buffers are full.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.challenge.shared.MultiplayerEventUiState
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MultiplayerEventsCollector(
    private val flow: MutableSharedFlow<AsyncState<List<MultiplayerEventUiState>>?>
) {
    suspend operator fun invoke() {
        flow.emit(AsyncState.LoadingState)
    }
}
