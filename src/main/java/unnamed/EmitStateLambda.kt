/*
 * A suspend lambda that ignores its scope and emits ConfigState.OnFists once to the wrapped
 * collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EmitStateLambda(
    private val collector: FlowCollector<ConfigState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emit(ConfigState.OnFists)
    }
}
