package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NullStateEmitter<T>(
    private val state: T?,
    private val collector: FlowCollector<ViewAction>
) {
    suspend operator fun invoke() {
        // Emits OnFinish only for a null state; otherwise nothing is emitted.
        if (state == null) {
            collector.emit(ViewAction.OnFinish)
        }
    }
}
