/*
 * Start hook for the flow that sets the view model's state to loading before any value is
 * collected.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateSetter(
    private val viewModel: ProfileViewModel2
) : suspend (FlowCollector<UserObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserObject>) {
        viewModel.mutableState.value = AsyncState.LoadingState
    }
}
