@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

suspend fun loadingTrueDelayJob(
    sheetState: SheetState,
    loading: MutableObservableState<Boolean>
) {
    // Set first, so the flag is already true while the sheet expands.
    loading.value = true
    sheetState.expand()
}
