package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The social feed's view model (no file holds it: written from the members FeedCards.kt's
 * showFeedScreen reads): the feed's entries from the backend (me/feed, first page, as UserInfoApi gives it, on the component's JalriliaApi),
 * reloaded on demand, and the like of an activity's session given or taken back through the like
 * mechanism of an activity (LikeActivityFlow over the component's like repository). The user's account
 * is the app state's user context; no file names a source of the featured entries, the header's state,
 * the next pages or the feed's seen mark, so those hold nothing (the feed shows its first page).
 */
class GamificationViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val api: JalriliaApi,
    private val likes: VideoLikeRepository,
) : BaseViewModel(context, stateHandler) {

    private val feedState = MutableStateFlow<List<Feed>>(emptyList())
    val feedItems: StateFlow<List<Feed>> = feedState.asStateFlow()

    val accountState: StateFlow<UserContext> =
        userState.map { (it as ApplicationState).userContext }
            .stateIn(viewModelScope, SharingStarted.Eagerly, (userState.value as ApplicationState).userContext)

    val featuredItems: StateFlow<List<Feed>> = MutableStateFlow(emptyList<Feed>()).asStateFlow()

    val headerState: StateFlow<Unit> = MutableStateFlow(Unit).asStateFlow()

    val pagingState: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    private val refreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshing.asStateFlow()

    fun loadFeed() {
        refreshing.value = true
        viewModelScope.launch {
            val result = api.getFeed(1, null)
            if (result is Result4.Success) {
                feedState.value = result.data.data
            }
            refreshing.value = false
        }
    }

    fun markFeedAsSeen() {}

    /** Likes the activity's session (or takes the like back), then reloads the feed with the backend's counts. */
    fun like(activityId: Int, sessionId: Int, liked: Boolean) {
        viewModelScope.launch {
            FlowBuilder<Unit> { LikeActivityFlow(liked, likes, activityId, sessionId).invoke(this) }
                .catch { }
                .collect()
            loadFeed()
        }
    }
}
