/*
 * Replaces the view model's UI state with a copy whose state is a success wrapping the given
 * device list.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.JalriliaRemoteDevice

class DevicesUpdateCoroutine(
    private val viewModel: CampaignViewModel,
    private val    devices: List<JalriliaRemoteDevice>
) {

    suspend operator fun invoke() {
        viewModel.uiState.value = viewModel.uiState.value.copy(state = AsyncState.SuccessState(devices))
    }
}
