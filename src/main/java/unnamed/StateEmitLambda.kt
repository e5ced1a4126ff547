package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

internal class StateEmitLambda(
    private val collector: MutableSharedFlow<ViewAction>
) {
    /**
     * Each call emits exactly one OnFinish action and nothing else.
     */
    suspend fun run() {
        collector.emit(ViewAction.OnFinish)
    }
}
