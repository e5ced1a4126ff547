package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits a [ViewAction.OnGoto] event.
 */
internal class FlowEmitLambda(
    private val flow: MutableSharedFlow<ViewAction>,
) {

    /**
     * Each call emits a fresh OnGoto instance.
     */
    suspend fun invoke() {
        flow.emit(ViewAction.OnGoto())
    }
}
