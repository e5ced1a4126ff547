package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The friends screens' view model (no file holds it: the pending friends screen, TrainingScreenKt4,
 * takes two view models in no file, a page loader of two pages and an item state): the users the
 * signed-in user follows and those following them (first page each), the users a search finds, and
 * a user followed or no longer followed (UserInfoApi's paths, on the component's JalriliaApi).
 */
class FriendsViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val api: JalriliaApi,
) : BaseViewModel(context, stateHandler) {

    private val followingsState = MutableStateFlow<List<UserObject>>(emptyList())
    val followings: StateFlow<List<UserObject>> = followingsState.asStateFlow()

    private val followersState = MutableStateFlow<List<UserObject>>(emptyList())
    val followers: StateFlow<List<UserObject>> = followersState.asStateFlow()

    private val resultsState = MutableStateFlow<List<UserObject>>(emptyList())
    val results: StateFlow<List<UserObject>> = resultsState.asStateFlow()

    private var term = ""
    private var searching: Job? = null

    fun loadFriends() {
        viewModelScope.launch {
            (api.getMyFollowings(1) as? Result4.Success)?.let { followingsState.value = it.data.data }
            (api.getMyFollowersPage(1) as? Result4.Success)?.let { followersState.value = it.data.data }
        }
    }

    fun search(term: String) {
        this.term = term.trim()
        searching?.cancel() // an earlier search's answer, older than this one, doesn't overwrite it
        searching = viewModelScope.launch {
            resultsState.value = if (this@FriendsViewModel.term.isEmpty()) emptyList()
            else (api.searchUsers(this@FriendsViewModel.term) as? Result4.Success)?.data?.data.orEmpty()
        }
    }

    /** Follows the user (or stops following them, if followed), then reloads the search and the follows. */
    fun toggleFollow(user: UserObject) {
        viewModelScope.launch {
            if (user.isFollowed) api.unfollowUser(user.id) else api.followUser(user.id)
            search(term)
            loadFriends()
        }
    }
}
