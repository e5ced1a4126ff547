/*
 * Turns a flow of lists into a Unit flow: each collect starts collecting upstream and routes every
 * list into the view model through ListCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListFlow<T>(
        val upstream: Flow<List<T>>,
        val viewModel: TrainingListViewModel<T, *>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(
                ListCollector(collector, viewModel)
            )
        }
    }
