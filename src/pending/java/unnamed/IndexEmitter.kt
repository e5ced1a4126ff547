package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexEmitter(
    private val state: PageIndexState
) : FlowCollector<Int?> {

    // The emitted value only triggers a re-read of the most visible page
    override suspend fun emit(value: Int?) {
        val page = state.getMostVisiblePage()
        // A null page leaves the current page unchanged. An equal index is not rewritten, avoiding
        // a redundant state write.
        if (page != null) {
            val index = page.index
            if (index != state.getCurrentPage()) {
                state.currentPageState.value = index
            }
        }
    }
}
