/*
 * Handles a flow's thrown error by passing it to BatchHelper.reportError with the view model's
 * errorSink and null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class VideoFetchErrorHandler(private val viewModel: TrainingViewModel3) {
    suspend operator fun FlowCollector<Any?>.invoke(throwable: Throwable) {
        BatchHelper.reportError(throwable, viewModel.errorSink, null)
    }
}
