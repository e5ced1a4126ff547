/*
 * Writes each emitted user into the view model's state as a success, overwriting any loading or
 * earlier state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class LoadedUserCollector(
    private val viewModel: ProfileViewModel2
) : FlowCollector<UserObject> {

    override suspend fun emit(value: UserObject) {
        viewModel.mutableState.value = AsyncState.SuccessState(value)
    }
}
