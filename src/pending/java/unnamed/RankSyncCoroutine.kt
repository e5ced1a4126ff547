/*
 * Builds a snapshot flow from RankSyncFlow over the view model and passes each emitted value to
 * RankSyncFlowCollector's emit through FlowUtils.collectWith.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class RankSyncCoroutine(private val viewModel: RankSyncViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        val syncFlow = snapshotFlow(RankSyncFlow(viewModel, 2))

        FlowUtils.collectWith(RankSyncFlowCollector(viewModel)::emit, syncFlow)
    }
}
