package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The notifications screen: the user's notifications, page by page, from the profile repository
 * (me/notifications). Its state and repository are what its loading job (stateUpdateJob) reads.
 */
class NotificationsScreenViewModel(
    appContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    val repository: HeartRateRepository,
) : BaseViewModel(appContext, stateHandler) {

    val state = MutableStateFlow<AsyncState<ResourcePaginated<NotificationModel>>>(AsyncState.IdleState)

    /** Loads the first page again, or the next one after those shown when [loadMore]. */
    fun loadNotifications(loadMore: Boolean) {
        ViewModelScopes.getViewModelScope(this).launch { stateUpdateJob(this@NotificationsScreenViewModel, loadMore, true) }
    }
}
