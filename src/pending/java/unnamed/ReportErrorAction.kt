/*
 * Handles a flow error by ignoring the throwable and passing the presenter error text built from
 * the stored key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ReportErrorAction(
    val presenter: ReportPresenter,
    val key: String
) {

    suspend operator fun invoke(emitter: FlowCollector<Any?>, e: Throwable) {
        val message = SnackbarMessages.errorText(key)
        presenter.launchAction(message)
    }
}
