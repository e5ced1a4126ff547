/*
 * Forwarding collector that stores a list in the repository's matesState only while that state
 * still holds null, then passes every list downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SectionListCollector(
    private val owner: VideoSectionController,
    private val collector: FlowCollector<List<MateDetails>>,
) : FlowCollector<List<MateDetails>> {
    override suspend fun emit(value: List<MateDetails>) {
        owner.repository.matesState.compareAndSet(null, value)
        collector.emit(value)
    }
}
