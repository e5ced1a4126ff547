/*
 * Holds a profile screen's state as a flow of AsyncState values that starts as loading. On
 * creation it loads either a requested profile id or the signed-in user, and keeps collecting
 * application state so a shown user's name and avatar follow changes. Loads go through
 * refreshProfile, which cancels the previous job first.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel2(
    stateHandler: ApplicationStateHandler,
    context: BaseContext,
    val savedStateHandle: SavedStateHandle,
    val repository: UserRepository,
) : BaseViewModel(context, stateHandler) {

    var loadJob: Job? = null

    /**
     * Written by the load handlers and UserStateCollector; readers get state, a read-only view.
     */
    val mutableState = MutableStateFlow<AsyncState<*>>(AsyncState.LoadingState)
    val state: StateFlow<AsyncState<*>> = mutableState.asStateFlow()

    init {
        UserObject()
        val profileId = try {
            savedStateHandle.get<Int>("profileId") ?: -1
        } catch (e: Exception) {
            -1
        }

        // Example: a missing or unreadable id gives -1, and a saved 0 also fails this test, so
        // both show the signed-in user.
        if (profileId > 0) {
            val userId = try {
                savedStateHandle.get<Int>("profileId") ?: -1
            } catch (e: Exception) {
                -1
            }
            loadProfile(userId, this, false)
        } else {
            // No profile was requested, so the signed-in user is shown
            val applicationSettings = (stateHandler.stateFlow.value as ApplicationState).userContext.apiLoadedUser
            // With no signed-in user the id becomes 0; refresh is true here, so the loader ignores
            // the id and uses userFlow().
            loadProfile(applicationSettings?.id ?: 0, this, true)
        }

        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (userState as Flow<ApplicationState>).collect(UserStateCollector(this@ProfileViewModel2))
        }
    }

    fun refreshProfile(
        userId: Int,
        loadHandled: Boolean
    ) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(block = ProfileLoader(loadHandled, this, userId))
    }

    companion object {
        @JvmStatic
        fun loadProfile(
            userId: Int,
            viewModel: ProfileViewModel2,
            refresh: Boolean
        ) {
            val uiState = viewModel.state
            AsyncState.LoadingState.ifLoading(uiState.value, ProfileStateAction(userId, viewModel, refresh))
            // Once a user is shown, a further call starts no new load.
            if (uiState.value is AsyncState.SuccessState<*>) {
                return
            }
            viewModel.refreshProfile(userId, refresh)
        }
    }
}
