/*
 * Serves as a flow catch handler: any failure from the upstream flow becomes an error state that
 * holds the throwable on the view model.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class IdleErrorHandler(
    private val viewModel: ProfileViewModel2
) : suspend (FlowCollector<UserObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserObject>, cause: Throwable) {
        viewModel.mutableState.value = AsyncState.ErrorState(cause)
    }
}
