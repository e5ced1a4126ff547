/*
 * Suspending lambda that emits one new ViewAction.OnGoto into the given shared flow on each
 * invocation; the scope argument is not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EmitOnceLambda(
    private val flow: MutableSharedFlow<ViewAction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // MutableSharedFlow.emit can suspend here until buffer space frees up.
        flow.emit(ViewAction.OnGoto())
    }
}
