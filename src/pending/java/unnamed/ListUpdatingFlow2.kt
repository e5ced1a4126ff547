/*
 * The flow is cold: collecting it collects source, and each value updates the images state and
 * then yields Unit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListUpdatingFlow2(
    private val source: FlowBuilder<Any>,
    private val viewModel: TrainingViewModel3,
) : Flow6<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {

        source.collect(
            ListUpdatingCollector(collector, viewModel)
        )
    }
}
