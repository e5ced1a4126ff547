/*
 * Suspends until the given bottom sheet has finished hiding, then returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

private suspend fun idleWaitJob(sheetState: SheetState) {
    sheetState.hide()
}
