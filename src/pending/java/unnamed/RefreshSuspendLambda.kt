package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only expands the sheet; the scope argument is not used.
 */
internal class RefreshSuspendLambda(
    private val sheetState: BottomSheetController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
