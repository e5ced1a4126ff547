/*
 * Collects the flow returned for a block that reads state.host.activeState, through a
 * ForwardingCollector around a CountingCollector that shares an IntRef; the innermost collector
 * sets state.selection to null on each value it receives.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

public class StateCollectLambda(
    private val state: SelectionState,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = androidx.compose.runtime.i.k { state.host.activeState.read() }
        // Every emission clears the selection; the boolean value itself is ignored.
        val clearSelection = object : DataFlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                (state.selection as MutableState).value = null
            }
        }
        // The counter is local, so each invocation starts a separate count.
        val counter = Ref.IntRef()
        val countingCollector = CountingCollector(counter, clearSelection)
        flow.collect(ForwardingCollector(countingCollector))
    }
}
