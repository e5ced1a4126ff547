/*
 * Hides the sheet, then clears the loading flag after hiding finishes, so loading stays true
 * during the closing animation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun loadingFalseDelayJob(
    sheetState: SheetState,
    loading: MutableState<Boolean>
) {
    sheetState.hide()
    loading.value = false
}
