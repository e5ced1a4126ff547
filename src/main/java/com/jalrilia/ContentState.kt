package com.jalrilia

import androidx.compose.runtime.Composable

/**
 * What a screen shows for each kind of an [AsyncState] (written from its callers, as no file holds
 * it: BadgeListContent reads `with(ContentState.Default) { state.Loading { } ... }`).
 */
interface ContentState {
    @Composable
    fun AsyncState<*>.Loading(content: @Composable () -> Unit) {
        if (this is AsyncState.LoadingState) content()
    }

    @Composable
    fun AsyncState<*>.Error(content: @Composable (Throwable) -> Unit) {
        if (this is AsyncState.ErrorState) content(exception)
    }

    @Composable
    fun <T> AsyncState<T>.Success(content: @Composable (T) -> Unit) {
        if (this is AsyncState.SuccessState<T>) content(data)
    }

    object Default : ContentState
}
