/*
 * Catch handler that turns an upstream flow failure into an error state carrying the cause; it
 * emits nothing to the collector.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class LoadingErrorHandler(
    private val viewModel: ProfileViewModel2
) : suspend (FlowCollector<UserObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserObject>, cause: Throwable) {
        viewModel.mutableState.value = AsyncState.ErrorState(cause)
    }
}
