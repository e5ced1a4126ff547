/*
 * When the view model has training settings, this selects the TrainingSettings modal and then
 * calls partialExpand on the sheet state. Otherwise it only sets the visibility flag to true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.contentdetails.ModalSelected

class ModalSelectionCoroutine(
    private val viewModel: TrainingViewModel3,
    private val modalSelected: MutableState<ModalSelected?>,
    private val delayer: SheetState2,
    private val modalVisible: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (this.viewModel.hasTrainingSettings()) {
            modalSelected.value = ModalSelected.TrainingSettings
            delayer.partialExpand()
        } else {
            modalVisible.value = true
        }
    }
}
