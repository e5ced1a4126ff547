package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The notifications screen: the user's notifications, page by page, from the profile repository
 * (me/notifications). Its state and repository are what its loading job (stateUpdateJob) reads; the
 * screen (NotificationScreen) reads the app's state, the list's state, and asks through [state].
 */
class NotificationsScreenViewModel(
    appContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    val repository: HeartRateRepository,
) : BaseViewModel(appContext, stateHandler) {

    val state = MutableStateFlow<AsyncState<ResourcePaginated<NotificationModel>>>(AsyncState.IdleState)

    /** The notifications as the screen shows them. */
    val uiState: StateFlow<AsyncState<ResourcePaginated<NotificationModel>>> = state.asStateFlow()

    /** The app's state (its user); the screen loads again when its user changes. */
    @Suppress("UNCHECKED_CAST")
    val contentState: StateFlow<ApplicationState> = stateHandler.stateFlow as StateFlow<ApplicationState>

    /** Loads the next page after those shown ([Event.Action]; the first when none is), or the first page again ([Event.Unaction]). */
    fun state(event: Event) {
        ViewModelScopes.getViewModelScope(this).launch { stateUpdateJob(this@NotificationsScreenViewModel, event == Event.Action, true) }
    }
}
