/*
 * Suspending block that hides the captured sheet state and ignores its scope.
 */
package unnamed

class SuspendCallLambda4(
    val sheetState: SheetState2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetState.hide()
    }
}
