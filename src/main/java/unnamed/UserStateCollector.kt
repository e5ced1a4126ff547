/*
 * Reacts to each application state emission by copying the signed-in user's fullname and avatarUrl
 * into the shown profile, but only while a success state is already present.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(
    private val viewModel: ProfileViewModel2
) : FlowCollector<ApplicationState> {
    override suspend fun emit(value: ApplicationState) {
        val mutableState = viewModel.mutableState
        val currentState = mutableState.value

        // Keeps the shown profile in sync with the signed-in user's data
        if (currentState is AsyncState.SuccessState<*>) {
            val applicationSettings = value.userContext.apiLoadedUser
            if (applicationSettings != null) {
                // If the success state holds no user, the copy is null, so the new state is a
                // success carrying null.
                val user = currentState.data as UserObject?
                val state = user?.copy(
                    fullname = applicationSettings.fullname,
                    avatarUrl = applicationSettings.avatarUrl
                )
                mutableState.value = AsyncState.SuccessState(state)
            }
        }
    }
}
