/*
 * Click action that opens the report-content screen for the view model's current item, then
 * launches loadAll in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.launch

class ReportContentAction(
    private val viewModel: ItemViewModel,
) : () -> Unit {
    override fun invoke() {
        val item = viewModel.stateFlow.state.value.item
        viewModel.navigate(OctopusDestination.ReportContent(item.id)) {}

        viewModel.viewModelScope.launch {
            viewModel.loadAll()
        }
    }
}
