/*
 * Shows one message as a snackbar after dismissing any visible one, and publishes the message in
 * shared state.
 */
package com.jalrilia

import androidx.compose.runtime.MutableState
import unnamed.BottomSheetDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

class ShowMessageContinuation(
    private val snackbarHostState: SnackbarHostState,
    private val state: MutableState<BottomSheetDialog?>,
    private val message: BottomSheetDialog
) {
    /**
     * Suspends until the snackbar ends; onAction runs only when the user taps its action.
     */
    suspend fun run() {
        snackbarHostState.currentSnackbarData?.dismiss()
        state.value = message
        state.value?.let {
            val result = snackbarHostState.showSnackbar(it.visuals)
            if (result == SnackbarResult.ActionPerformed) {
                it.onAction()
            }
        }
    }
}
