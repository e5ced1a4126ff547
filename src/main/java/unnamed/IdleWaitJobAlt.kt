/*
 * Hides the given bottom sheet and suspends the caller until the hide completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

private suspend fun idleWaitJobAlt(sheetState: SheetState) {
    sheetState.hide()
}
