/*
 * Turns the screen-state flow into a flow of conversation ids, skipping states that have no
 * conversation or no id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ExtractStringFlow(private val source: MutableStateFlow<ConversationScreenState>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NonNullStringCollector(collector))
    }
}
