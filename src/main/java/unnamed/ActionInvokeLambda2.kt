/*
 * Suspending callback that hides the held sheet state and ignores the scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionInvokeLambda2(
    private val action: SheetState2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.action.hide()
    }
}
