/*
 * Adapts an upstream FlowBuilder into a Flow<Unit>. Collecting it collects the upstream through a
 * FilteredFlowCollector that holds the view model and load parameters, so each upstream emission
 * triggers a comment reload and one Unit downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject

class FilteredFlow(
    private val flow: FlowBuilder<*>,
    private val viewModel: CommentListViewModel,
    private val query: String,
    private val sourceId: Int?,
    private val contentType: ContentType,
    private val page: Int,
    private val lastId: Int?,
    private val userObject: UserObject
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        val filteredFlowCollector2 =
            FilteredFlowCollector<Any?>(collector, viewModel, query, sourceId, contentType, page, lastId, userObject)
        flow.collect(filteredFlowCollector2)
        return Unit
    }
}
