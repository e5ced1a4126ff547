package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.badge.BadgeObject
import com.jalrilia.trophies.Trophies
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** A page of a list: whether another one follows, and the last one loaded. */
data class PageInfo(val hasNextPage: Boolean = false, val page: Int = 1)

/** The success list's paging (BadgeListContent reads its `pageInfo`). */
data class SuccessListPaging(val pageInfo: PageInfo = PageInfo())

/**
 * The success list's view model (BadgeListContent; written from its callers, as no file holds it):
 * the badges of the signed-in user (me/badges) or of another user (their badge categories, flattened,
 * as fetchBadgesRequestLambda does), and the trophies of the signed-in user a page at a time
 * (me/trophies) or of another user (users/{id}/trophies).
 */
class BadgeViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val client: BadgeClient,
) : BaseViewModel(context, stateHandler) {

    private val badgesFlow = MutableStateFlow<AsyncState<List<BadgeObject>>>(AsyncState.LoadingState)
    val badges: StateFlow<AsyncState<List<BadgeObject>>> = badgesFlow.asStateFlow()

    private val trophiesFlow = MutableStateFlow<AsyncState<List<Trophies>>>(AsyncState.LoadingState)
    val trophies: StateFlow<AsyncState<List<Trophies>>> = trophiesFlow.asStateFlow()

    private val paging = MutableStateFlow(SuccessListPaging())
    val pagingState: StateFlow<SuccessListPaging> = paging.asStateFlow()

    private var lastRequest: Pair<Int?, SuccessListType>? = null
    private var loadJob: Job? = null

    /** The list of [type] of [userId] (null: the signed-in user), from its first page. */
    fun load(userId: Int?, type: SuccessListType) {
        lastRequest = userId to type
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (type) {
                SuccessListType.BADGE -> collectInto(badgesFlow, badgesOf(userId))
                SuccessListType.TROPHIES -> {
                    paging.value = SuccessListPaging()
                    collectInto(trophiesFlow, trophiesOf(userId, 1))
                }
            }
        }
    }

    /** The last list asked for, again (after an error). */
    fun retry() {
        lastRequest?.let { (userId, type) -> load(userId, type) }
    }

    /** The signed-in user's next page of trophies, added to those shown, while another page follows. */
    suspend fun loadNextPage(userId: Int) {
        val shown = (trophiesFlow.value as? AsyncState.SuccessState)?.data ?: return
        val info = paging.value.pageInfo
        if (!info.hasNextPage || lastRequest?.second != SuccessListType.TROPHIES) return
        client.request(client.database.getMyTrophies(PAGE_SIZE, info.page + 1), "fetchMyTrophies")
            .catch { }
            .collect { page ->
                paging.value = SuccessListPaging(PageInfo(page.size == PAGE_SIZE, info.page + 1))
                trophiesFlow.value = AsyncState.SuccessState(shown + page)
            }
    }

    private fun isSignedInUser(userId: Int?): Boolean =
        userId == null || userId == (store.stateFlow.value as ApplicationState).userContext.apiLoadedUser?.id

    private suspend fun badgesOf(userId: Int?): Flow<List<BadgeObject>> =
        if (isSignedInUser(userId)) {
            client.request(client.database.getBadges(), "fetchMyBadges")
        } else {
            val categories = client.request(client.database.getBadgesCategories(userId ?: 0), "fetchAllBadgesByUser")
            kotlinx.coroutines.flow.flow { categories.collect { list -> emit(list.flatMap { it.getBadges() }) } }
        }

    private suspend fun trophiesOf(userId: Int?, page: Int): Flow<List<Trophies>> =
        if (isSignedInUser(userId)) {
            client.request(client.database.getMyTrophies(PAGE_SIZE, page), "fetchMyTrophies")
        } else {
            client.request(client.database.getUserTrophies(userId ?: 0), "fetchUserTrophies")
        }

    private suspend fun <T> collectInto(state: MutableStateFlow<AsyncState<List<T>>>, request: Flow<List<T>>) {
        request
            .onStart { state.value = AsyncState.LoadingState }
            .catch { state.value = AsyncState.ErrorState(it) }
            .collect { list ->
                if (state === trophiesFlow) paging.value = SuccessListPaging(PageInfo(list.size == PAGE_SIZE, 1))
                state.value = AsyncState.SuccessState(list)
            }
    }

    companion object {
        /** Trophies a page (chosen). */
        const val PAGE_SIZE = 20
    }
}
