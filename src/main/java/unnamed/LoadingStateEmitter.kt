/*
 * A suspend block over a coroutine scope that, when invoked, emits a single OnGoto view action
 * into the shared flow collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoadingStateEmitter(
    val collector: MutableSharedFlow<ViewAction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emit(ViewAction.OnGoto())
    }
}
