/*
 * Sets the loading flag before expanding the sheet, so the flag is already true while the sheet
 * opens.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun loadingTrueDelayJob(
    sheetState: SheetState,
    loading: MutableState<Boolean>
) {
    loading.value = true
    sheetState.expand()
}
