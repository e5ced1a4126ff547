package unnamed

class FetchContentInfoCoroutine(val viewModel: VideoViewModel, val contentId: Int) : suspend (FlowCollector3<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector3<Any?>) {
        // Nothing is emitted until this service call returns; the string tags the response flow.
        val response = viewModel.scenicService.ITEM_RELATIVE(contentId)
        emitAllFrom(collector, responseFlow(viewModel, response, "fetchContentInformation"))
    }
}
