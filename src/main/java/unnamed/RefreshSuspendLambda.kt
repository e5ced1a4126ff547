/*
 * Suspend lambda that suspends until the given bottom sheet finishes expanding; the coroutine
 * scope argument is not used.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

internal class RefreshSuspendLambda(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
