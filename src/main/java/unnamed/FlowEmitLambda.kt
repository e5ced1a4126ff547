/*
 * Holds a suspend action that ignores its scope and emits a new ViewAction.OnGoto into the shared
 * flow each time it is invoked.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits a [ViewAction.OnGoto] event.
 */
internal class FlowEmitLambda(
    private val flow: MutableSharedFlow<ViewAction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(ViewAction.OnGoto())
    }
}
