/*
 * A flow catch handler that reports the thrown error with the view model's media type and no
 * custom metrics, and emits nothing further.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorLoggingLambda2(
    val viewModel: RankingViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(emitter: FlowCollector<Any?>, throwable: Throwable) {
        val mediaType = viewModel.mediaType
        val customMetrics = null
        throwable.reportError(mediaType, customMetrics)
    }
}
