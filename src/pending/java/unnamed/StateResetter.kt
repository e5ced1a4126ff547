/*
 * Sets isLoading to true before refreshItem runs and to false after it returns normally.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend inline fun CommentViewModel.resetLoadingState(){
    uiState.update {
        it.copy(
            isLoading = true
        )
    }
    refreshItem()
    uiState.update {
        it.copy(
            isLoading = false
        )
    }
}
