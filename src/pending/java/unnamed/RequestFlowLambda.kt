/*
 * Builds the report flow from the conversation id, the current equipment name and ids, and the
 * locale, then collects it. The start hook sets loading, a thrown error sets the error state, and
 * each emission goes to DelayedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Sends the report and publishes its progress to the view model's report state.
 */
internal class RequestFlowLambda(
    private val viewModel: FaultGroupsViewModel,
    private val conversationId: String,
    private val locale: String,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        // The trailing call invokes what reportSender returns to obtain the flow.
        viewModel.appComponent
            .reportSender(
                conversationId = conversationId,
                equipmentName = EquipmentManager.getInstance().equipmentName,
                equipmentIdsRawData = EquipmentManager.getInstance().equipmentIdsJson,
                locale = locale
            )()
            .onStart(SetLoadingLambda(viewModel))
            .catch(SetErrorLambda(viewModel))
            .collect(DelayedCollector(viewModel, onSuccess))
    }
}
