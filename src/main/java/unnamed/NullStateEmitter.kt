/*
 * Acts as a suspending function object that, once invoked, emits ViewAction.OnFinish to the
 * collector only when the held state is null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NullStateEmitter<T>(
    private val state: T?,
    private val collector: FlowCollector<ViewAction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state == null) {
            collector.emit(ViewAction.OnFinish)
        }
    }
}
