/*
 * Tells the flag picker to close, then saves the training state in the view model's scope, using
 * the map-mode id for MAPMODE content and the content id otherwise.
 */
package unnamed

import android.content.Context
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContent

class TrainingStartHandler2(
    private val viewModel: FlagPickerViewModel,
    private val context: Context,
    private val content: JalriliaContent,
    private val state: TrainingState
) {
    suspend fun start() {
        viewModel.channel.emit(NavEvent.CloseEvent)
        val resourceId = if (content == JalriliaContent.MAPMODE) state.mapModeId else state.contentId
        // start returns without waiting for the save to finish.
        viewModel.viewModelScope.launch {
            TrainingStateSaver(viewModel, resourceId, context, state).save()
        }
    }
}
