/*
 * Publishes each user emitted by the flow as a success state on the view model, replacing whatever
 * state was there.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class FetchedUserCollector(
    private val viewModel: ProfileViewModel2
) : FlowCollector<UserObject> {
    override suspend fun emit(value: UserObject) {
        viewModel.mutableState.value = AsyncState.SuccessState(
            value
        )
    }
}
