package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

// Sets the owner's state to loading, then to success on every emission and also on failure.
internal suspend fun collectState(owner: StateOwner) {
    val repository = owner.repository
    // owner.flow is read once here, so later changes to it do not restart this fetch.
    val loggedIn = owner.flow.value
    val passportFlow = FlowBuilder(FetchPassportFlow(repository, loggedIn))
    passportFlow
        .onStart { owner.state.value = AsyncState.LoadingState }
        .catch { owner.state.value = AsyncState.SuccessState(null) }
        .collect { owner.state.value = AsyncState.SuccessState(null) }
}
