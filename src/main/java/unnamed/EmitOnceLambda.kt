package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

internal class EmitOnceLambda(
    private val flow: MutableSharedFlow<ViewAction>
) {
    /**
     * Each call emits one new OnGoto action; repeated runs emit repeatedly.
     */
    suspend fun run() {
        flow.emit(ViewAction.OnGoto())
    }
}
