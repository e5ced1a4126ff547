package com.jalrilia

import androidx.compose.runtime.Composable
import unnamed.ResourcePaginated

sealed class AsyncState<out R> {

    companion object {

        /** Whether a success's data has already been handled: data that keeps that flag itself ([Consumable]). */
        fun isConsumed(data: Any?): Boolean = data is Consumable && data.isConsumed

        /**
         * Null, an empty ResourcePaginated page or an empty Collection count as empty; Maps,
         * Strings and other values never do.
         */
        fun isNullOrEmpty(data: Any?): Boolean = when {
            data == null -> true

            // Checks only the loaded items, not totalItems.
            data is ResourcePaginated<*> && data.data.isEmpty() -> true

            data is Collection<*> && data.isEmpty() -> true

            else -> false
        }

        /**
         * Only SuccessState can trigger action; Idle, Loading, Error and Uploading never do.
         */
        fun ifEmpty(asyncState: AsyncState<*>, action: () -> Unit) {
            (asyncState as? SuccessState<*>)?.run {
                if (isNullOrEmpty(data)) {
                    action()
                }
            }
        }

        /**
         * The cast to SuccessState<T> is not checked at runtime, so T must match the state's data type.
         */
        inline fun <T : Any> ifNotEmpty(asyncState: AsyncState<*>, action: (body: T) -> Unit) {
            (asyncState as? SuccessState<T>)?.run {
                if (!isNullOrEmpty(data)) {
                    action(data)
                }
            }
        }
    }

    fun ifLoading(asyncState: AsyncState<*>, action: () -> Unit) {
        (asyncState as? LoadingState)?.run {
            action()
        }
    }

    /**
     * True when a paginated success holds fewer items than the total available.
     */
    fun isPagedOut() = when {
        // Example: totalItems 50 with 20 loaded items gives true.
        this is SuccessState<*> && data is ResourcePaginated<*> && data.totalItems > data.data.size -> true
        else -> false
    }

    /** A result that records whether it has been handled. */
    interface Consumable {
        val isConsumed: Boolean
    }

    /** The state's content in composables: what shows for one kind of state. */
    object Ui {
        @Composable
        fun <T> WhenSuccess(state: AsyncState<T>, content: @Composable (T) -> Unit) {
            if (state is SuccessState<T>) {
                content(state.data)
            }
        }
    }

    /**
     * What shows for each kind of state, as the browse sections call it (`AsyncState.Content.Success(state) { data -> }`):
     * a success with data and an empty success are apart, as showContentOrEmpty and showEmpty part them.
     */
    object Content {
        @Composable
        fun Loading(state: AsyncState<*>, content: @Composable () -> Unit) {
            if (state is LoadingState) content()
        }

        @Composable
        fun <T> Success(state: AsyncState<T>, content: @Composable (T) -> Unit) {
            if (state is SuccessState<T> && !isNullOrEmpty(state.data)) content(state.data)
        }

        @Composable
        fun Error(state: AsyncState<*>, content: @Composable (Throwable) -> Unit) {
            if (state is ErrorState) content(state.exception)
        }

        @Composable
        fun Empty(state: AsyncState<*>, content: @Composable () -> Unit) {
            if (state is SuccessState<*> && isNullOrEmpty(state.data)) content()
        }
    }

    object IdleState : AsyncState<Nothing>()

    object LoadingState : AsyncState<Nothing>()

    data class SuccessState<T>(val data: T) : AsyncState<T>()

    data class ErrorState(val exception: Throwable) : AsyncState<Nothing>()

    data class UploadingState(val uploaded: Float, val total: Float) : AsyncState<Nothing>()

    @Composable
    fun showEmpty(
        state: AsyncState<*>,
        showEmpty: @Composable () -> Unit
    ) {
        if (state is SuccessState<*> && isNullOrEmpty(state.data)) {
            showEmpty()
        }
    }

    @Composable
    fun showError(
        state: AsyncState<*>,
        showError: @Composable (exception: Throwable) -> Unit
    ) {
        if (state is ErrorState) {
            showError(state.exception)
        }
    }

    @Composable
    fun showIdle(
        state: AsyncState<*>,
        showIdle: @Composable () -> Unit
    ) {
        if (state is IdleState) {
            showIdle()
        }
    }

    @Composable
    fun <T> showLoading(
        state: AsyncState<T>,
        showLoading: @Composable () -> Unit
    ) {
        if (state is LoadingState) {
            showLoading()
        }
    }

    @Composable
    fun showSuccess(
        state: AsyncState<*>,
        showSuccess: @Composable (data: Any) -> Unit
    ) {
        if (state is SuccessState<*>) {
            // data must be non-null here; a Success holding null throws.
            showSuccess(state.data!!)
        }
    }

    @Composable
    fun showContentOrEmpty(
        state: AsyncState<*>,
        showContent: @Composable (data: Any) -> Unit
    ) {
        // Complements showEmpty: a Success renders in exactly one of them, and null never reaches
        // the !!.
        if (state is SuccessState<*> && !isNullOrEmpty(state.data)) {
            showContent(state.data!!)
        }
    }
}
