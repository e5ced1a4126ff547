/*
 * Forwards every value of a flow to a collector by routing it through a channel within the given
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.produceIn

class StateCollectLambda3(
    private val source: FlowCollector<Any>,
    private val transformer: Flow<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // produceIn starts collecting upstream in scope; emitAll then drains the channel and
        // cancels it when done.
        val stateFlow = transformer.produceIn(scope)
        source.emitAll(stateFlow)
    }
}
