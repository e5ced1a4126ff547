/*
 * Closes the filter panel. hide() suspends until the sheet's hide animation ends, and only then is
 * the visibility flag cleared, so the panel leaves composition after sliding away.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class FilterResetAction(
    private val sheetState: SheetState,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        visible.value = false
    }
}
