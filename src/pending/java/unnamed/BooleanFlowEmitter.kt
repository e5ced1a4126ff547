/*
 * Collector that maps each boolean emitted by a flow onto the controller's store, calling
 * onFlagSet for true and onFlagCleared for false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowEmitter(
    private val controller: ConversationController
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        when (value as Boolean) {
            true -> controller.store.onFlagSet()
            else -> controller.store.onFlagCleared()
        }
    }
}
