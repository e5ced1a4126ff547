/*
 * Shows a snackbar for a bottom-sheet item. It dismisses any visible snackbar, stores the item in
 * the given state and suspends until the new snackbar closes. The item's onShown runs only if its
 * action was pressed.
 */
package com.jalrilia.screen

import unnamed.BottomSheetDialog
import unnamed.MutableState
import unnamed.SnackbarHostState
import unnamed.SnackbarResult

suspend fun showSnackbarAction(
    snackbarHostState: SnackbarHostState,
    state: MutableState<BottomSheetDialog?>,
    bottomSheetDialogItem: BottomSheetDialog
) {
    // Dismissing first lets the new snackbar appear at once instead of waiting behind the current
    // one.
    snackbarHostState.currentSnackbarData?.dismiss()
    state.value = bottomSheetDialogItem

    state.value?.apply {
        val result = snackbarHostState.showSnackbar(content)
        if (result == SnackbarResult.ActionPerformed) {
            onShown()
        }
    }
}
