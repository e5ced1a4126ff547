/*
 * Publishes a given throwable as an error state on the loader's record state.
 */
package unnamed

import com.jalrilia.AsyncState

class ErrorHandlerLambda4(private val viewModel: PagedRecordLoader) {

    operator fun invoke(error: Throwable) {
        viewModel.recordState.value = AsyncState.Error(error) as AsyncState<ConnectionSpec>
    }
}
