package com.jalrilia

import androidx.compose.runtime.Composable

/**
 * A screen's value as it loads (in no file; written from RankingEventScreenKt's calls): not asked yet, loading,
 * loaded, or failed. Loading draws a part of the screen for one state only.
 */
sealed class UiState<out T> {
    object Idle : UiState<Nothing>()

    object Loading : UiState<Nothing>() {
        /** [content] with the value when [state] is loaded; nothing otherwise. */
        @Composable
        fun <T> onSuccess(state: UiState<T>, content: @Composable (T) -> Unit) {
            if (state is Success) content(state.data)
        }

        /** [content] while [state] loads; nothing otherwise. */
        @Composable
        fun onLoading(state: UiState<*>, content: @Composable () -> Unit) {
            if (state is Loading) content()
        }
    }

    data class Success<T>(val data: T) : UiState<T>()

    data class Error(val exception: Throwable) : UiState<Nothing>()
}
