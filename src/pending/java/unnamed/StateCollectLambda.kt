package unnamed

import kotlin.jvm.internal.Ref

public class StateCollectLambda(
    private val state: SelectionState,
) : suspend (TaskScope) -> Unit {
    public override suspend operator fun invoke(scope: TaskScope) {
        val flow = androidx.compose.runtime.i.k { state.host.activeState.read() }
        // Every emission clears the selection; the boolean value itself is ignored.
        val clearSelection = object : DataFlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                (state.selection as MutableValue).value = null
            }
        }
        val counter = Ref.IntRef()
        val countingCollector = CountingCollector(counter, clearSelection)
        flow.collect(ForwardingCollector(countingCollector))
    }
}
