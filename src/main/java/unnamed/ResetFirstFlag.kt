/*
 * A suspend lambda that hides a Material 3 bottom sheet and then marks it not visible. The
 * continuation argument is accepted but never stored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetFirstFlag(
    private val sheetState: SheetState,
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hides the sheet; the flag is cleared only after hide() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // If the coroutine is cancelled while hide() suspends, this line is skipped and visible
        // stays true.
        visible.value = false
    }
}
