/*
 * A suspend function on a CoroutineScope that emits ViewAction.OnFinish into the given shared
 * flow, suspending while emit waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class StateEmitLambda(
    private val collector: MutableSharedFlow<ViewAction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emit(ViewAction.OnFinish)
    }
}
