/*
 * Runs in two guarded stages. If logging or the close emission throws, a failure event is posted
 * and the profile refresh is never launched. Otherwise a ProfileRefreshTask is launched in the
 * view model's scope, and a throw during that launch also posts a failure event.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.user.UserObject

/**
 * Logs the sharing event, closes the screen and then refreshes the profile with the user's avatar.
 * Any failure posts a failure event instead.
 */
class ProfileSyncFlow(
    @JvmField val viewModel: FlagPickerViewModel,
    @JvmField val context: Context,
    @JvmField val localUserInfoObserver: LocalUserObserver,
    @JvmField val user: UserObject?,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val viewModel = this.viewModel
        try {
            viewModel.datadogRepository.logEvent(context, UiEvent2.SHARING_REWIND)
            viewModel._close.emit(NavEvent.CloseEvent.INSTANCE)
        } catch (e: Exception) {
            FlagPickerViewModel.postEvent(viewModel, NavEvent.FailureEvent.INSTANCE)
            return
        }
        try {
            // A null user or a null avatar URL yields an empty string.
            val avatar = user?.getAvatarUrl() ?: ""
            CoroutineLauncher3.launch(
                ViewModelScopes.getViewModelScope(viewModel),
                null,
                null,
                ProfileRefreshTask(viewModel, avatar, context, localUserInfoObserver, null),
                3,
            )
        } catch (e: Exception) {
            FlagPickerViewModel.postEvent(viewModel, NavEvent.FailureEvent.INSTANCE)
        }
    }
}
