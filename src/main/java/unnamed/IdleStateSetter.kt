/*
 * Runs when the flow starts and puts the view model into the loading state before the first user
 * arrives.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class IdleStateSetter(
    private val viewModel: ProfileViewModel2
) : suspend (FlowCollector<UserObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserObject>) {
        viewModel.mutableState.value = AsyncState.LoadingState
    }
}
