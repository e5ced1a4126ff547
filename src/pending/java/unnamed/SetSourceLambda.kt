package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Shows an error sheet for [name] when the collected flow fails. */
class SetSourceLambda(val owner: MapSearchViewModel, val name: String) {
    /**
     * The collector is ignored; the sheet text depends only on name.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        val sheet = SnackbarMessages.errorText(name)
        owner.showBottomSheet(sheet)
    }
}
