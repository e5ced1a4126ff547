package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateCollectLambda3(
    private val source: FlowCollector<Any>,
    private val transformer: Flow<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = transformer.produce(scope)
        // Everything the transformer produces in this scope is emitted into source.
        FlowMerger.emitAllFrom(source, stateFlow, true)
    }
}
