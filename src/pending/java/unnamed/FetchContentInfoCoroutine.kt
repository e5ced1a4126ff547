/*
 * Flow body that calls the service's ITEM_RELATIVE for the content id and forwards every value of
 * the response flow, tagged fetchContentInformation, to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchContentInfoCoroutine(val viewModel: VideoViewModel, val contentId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = viewModel.scenicService.ITEM_RELATIVE(contentId)
        emitAllFrom(collector, responseFlow(viewModel, response, "fetchContentInformation"))
    }
}
