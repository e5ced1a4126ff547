package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoadingStateEmitter(
    val collector: MutableSharedFlow<ViewAction>,
) {
    /**
     * Emits a single OnGoto action each time it is invoked.
     */
    suspend operator fun invoke() {
        collector.emit(ViewAction.OnGoto())
    }
}
