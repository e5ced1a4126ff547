/*
 * Receives each page of training details, keeps only the items whose lowercased mode equals the
 * given mode, and publishes the filtered page as a success state on the view model.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState
import com.jalrilia.training.TrainingDetailsModel

// 1. Anonymous class for Flow collection (SAM)
class FilterCollector(
    val viewModel: ContentViewModel,
    val mode: String
) : FlowCollector<ResourcePaginated<TrainingDetailsModel>> {

    override suspend fun emit(value: ResourcePaginated<TrainingDetailsModel>) {
        val filteredList = value.data.filter { it.mode.lowercase() == mode }
        val newData = value.copy(data = filteredList)
        viewModel.contentState.value = AsyncState.SuccessState(newData)
    }
}
