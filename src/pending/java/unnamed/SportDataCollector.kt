/*
 * Loads sport lists into viewModel.progressState: a LambdaFlow over DefaultSportFlow when
 * forceRefresh is set, otherwise over CountedSportFlow keyed by sportId. Failures become
 * ErrorState and each emitted list becomes SuccessState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState
import com.jalrilia.training.JalriliaSport

internal class SportDataCollector(
    private val sportId: Int,
    private val forceRefresh: Boolean,
    private val viewModel: SportViewModel,
    private val query: String?,
    private val sport: JalriliaSport,
) {
    class ListCollector(
        private val viewModel: SportViewModel,
    ) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            Logger.log(Strings.concat("Collecting ", value))
            // Each emission replaces the progress state, so the latest list wins.
            viewModel.progressState.updateState(null, AsyncState.SuccessState(value))
        }
    }

    class LoadErrorHandler(
        private val viewModel: SportViewModel,
    ) : suspend (FlowCollector<*>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
            Logger.log("Errors $cause")
            viewModel.progressState.updateState(
                null,
                AsyncState.ErrorState(cause)
            )
        }
    }

    suspend fun run() {
        // The forced path never uses sportId; only the counted flow receives it.
        val flow = if (forceRefresh) {
            LambdaFlow(
                DefaultSportFlow(
                    viewModel.resolver,
                    query,
                    sport,
                    null
                )
            )
        } else {
            LambdaFlow(
                CountedSportFlow(
                    viewModel.resolver,
                    sportId,
                    query,
                    sport,
                    null
                )
            )
        }
        // Errors from the chosen flow go to LoadErrorHandler, and emitted lists go to
        // ListCollector.
        CatchingFlow(flow, LoadErrorHandler(viewModel)).collect(
            ListCollector(viewModel)
        )
    }

}
