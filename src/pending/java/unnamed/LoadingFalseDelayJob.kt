@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

suspend fun loadingFalseDelayJob(
    sheetState: SheetState,
    loading: MutableObservableState<Boolean>
) {
    sheetState.hide()
    // Cleared only after hide() returns, so loading stays true while hiding.
    loading.value = false
}
