/*
 * Emits a new ViewAction.OnGoto into the shared flow each time this suspend function is invoked;
 * the scope is never used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EmitSuspendLambda2(
    private val emitter: MutableSharedFlow<ViewAction>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitter.emit(ViewAction.OnGoto())
}
