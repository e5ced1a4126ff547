/*
 * Maps a flow of ApplicationSettings to a Boolean flow by collecting the source through
 * BooleanFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class BooleanFlowMapper(private val source: Flow<ApplicationSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanFlowCollector(collector))
    }

}
