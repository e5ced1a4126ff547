package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.OctopusItemRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Base ViewModel for a list of [OctopusItem]s loaded from an ascending feed,
 * paged with opaque `nextPageCursor` tokens, and a polled descending feed.
 */
abstract class ItemListViewModel<T : OctopusItem>(
    scopeHolder: CoroutineScopeHolder,
    protected val itemRepository: OctopusItemRepository<T, *, *>,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    protected val feeds: OctopusItem.Feeds,
    protected val isEnabled: Boolean,
    protected val feedId: String
) : BaseCommentViewModel<T>(scopeHolder, translationRepository, toggleTranslationUseCase, setReactionUseCase) {

    protected val pageSize: Int? = 20

    /**
     * Cleared to null on failure. Otherwise only overwritten by non-empty cursors.
     */
    private var nextPageCursor: String? = null
    /**
     * Null until the first page result or failure, then mirrors the feed's hasMoreItems.
     */
    private var hasMoreItems: Boolean? = null

    private val uiState = MutableStateFlow(UiState<T>())

    /**
     * Read-only view of [uiState], observed by the UI.
     */
    val uiStateFlow: StateFlow<UiState<T>> = uiState.asStateFlow()

    /**
     * Ids of the items hidden locally.
     */
    private val hiddenIds = MutableStateFlow<Set<String>>(emptySet())

    private var isInitialized = false

    private var isPageLoading = false
    private var isRefreshing = false

    /**
     * When `true`, every polling update of the descending feed also
     * requests a scroll to the last item.
     */
    protected var isScrollToEnd: Boolean = false

    // --- Jobs ---
    private var ascendingJob: Job? = null
    private var descendingJob: Job? = null
    private var pollJob: Job? = null

    /**
     * Collectors run in viewModelScope. The feed jobs are kept so onCleared can cancel them, and
     * are only started for feed ids that exist.
     */
    init {
        viewModelScope.launch {
            localHiddenIdsCollect()
        }
        viewModelScope.launch {
            localOverriddenItemsCollect()
        }
        viewModelScope.launch {
            localCreatedItemsCollect()
        }
        ascendingJob = feeds.ascendingId?.let { ascendingId ->
            viewModelScope.launch { localItemsCollect(ascendingId) }
        }
        descendingJob = feeds.descendingId?.let { descendingId ->
            viewModelScope.launch { descendingItemsCollect(descendingId) }
        }
    }

    override fun onItemLongClicked(item: T) {
        // hiddenIds is a set, so hiding an already hidden id changes nothing.
        hiddenIds.update { it + item.id }
    }

    override fun onReplyLongClicked(item: T) {
        // Removing an id that is not hidden is a no-op.
        hiddenIds.update { it - item.id }
    }

    // ---- Item loading ----

    /**
     * Loads one page of the ascending feed starting from [targetCursor]
     * (or from the start if null).
     */
    private suspend fun loadAscending(targetCursor: String?) {
        // Without an ascending feed this returns before touching isPageLoading.
        val ascendingId = feeds.ascendingId ?: return
        isPageLoading = true
        when (val result = itemRepository.fetchItems(
            feedId = ascendingId,
            pageSize = pageSize,
            pageCursor = targetCursor
        )) {
            is OctopusResult.Success -> applyFeed(result.data, scrollTarget = null)
            is OctopusResult.Failure -> showError(result, scrollTarget = null)
        }
    }

    /**
     * Walks the ascending feed from [startingCursor] page by page until
     * the last page is reached, then applies that last page.
     */
    private suspend fun fetchPages(
        startingCursor: String?,
        numberOfPages: Int?,
        scrollTarget: ScrollTarget?
    ) {
        val ascendingId = feeds.ascendingId ?: return
        isPageLoading = true
        var cursor = startingCursor

        while (true) {
            when (val result = itemRepository.fetchItems(
                feedId = ascendingId,
                pageSize = numberOfPages,
                pageCursor = cursor
            )) {
                is OctopusResult.Success -> {
                    val nextCursor = result.data.nextPageCursor
                    // An empty cursor leaves the stored cursor unchanged, so the last non-empty
                    // cursor is kept.
                    if (!nextCursor.isNullOrEmpty()) {
                        this.nextPageCursor = nextCursor
                    }
                    // A null or empty cursor ends the walk.
                    val reachedLastPage = nextCursor.isNullOrEmpty()

                    if (reachedLastPage) {
                        // Only the final page is applied, so ascendingItems holds that page's
                        // items alone. Earlier pages only advance the cursor.
                        applyFeed(result.data, scrollTarget)
                        return
                    }
                    // Continue paging from the returned cursor
                    cursor = nextCursor
                }
                is OctopusResult.Failure -> {
                    showError(result, scrollTarget)
                    return
                }
            }
        }
    }

    /**
     * Loads the ascending feed from its start up to its last page,
     * in pages of 100 items.
     */
    private suspend fun loadNextPage(
        scrollTarget: ScrollTarget?
    ) {
        // Starts from a null cursor, so it always re-walks the feed from its first page.
        fetchPages(null, 100, scrollTarget)
    }

    /**
     * Applies a fetched page to [uiState] as the ascending items.
     * [nextPageCursor] is only updated from non-empty cursors.
     */
    private suspend fun applyFeed(feed: Feed<T>, scrollTarget: ScrollTarget?) {
        hasMoreItems = feed.hasMoreItems
        feed.nextPageCursor?.takeIf { it.isNotEmpty() }?.let { nextPageCursor = it }
        // Ascending items are replaced, not appended, and any previous error is cleared.
        uiState.update { state ->
            state.copy(
                ascendingItems = feed.items.toList(),
                isLoading = false,
                hasMoreItems = feed.hasMoreItems,
                scrollTo = scrollTarget,
                error = null
            )
        }
        // Cleared only after the state update, so polling never reads a half-applied page.
        isPageLoading = false
    }

    /**
     * Stops paging and reports [failure]; the error is only shown
     * while no item is visible.
     */
    private fun showError(failure: OctopusResult.Failure<*>, scrollTarget: ScrollTarget?) {
        // Failure ends paging. hasMoreItems becomes false, which also lets polling resume.
        hasMoreItems = false
        nextPageCursor = null
        uiState.update { state ->
            state.copy(
                isLoading = false,
                hasMoreItems = false,
                scrollTo = scrollTarget,
                error = failure.takeIf { state.visibleItems.isEmpty() }?.let {
                    FailureMessageMapper.map(it)
                }
            )
        }
        isPageLoading = false
        // Runs after isPageLoading is reset, so a load is never reported as running after a
        // failure.
        handleFailure(failure)
    }

    /**
     * Clears the shown error and the pending scroll request.
     */
    fun clearError() {
        uiState.update { it.copy(error = null, scrollTo = null) }
    }

    // ---- Polling ----

    /**
     * Starts polling the descending feed every 5 seconds, fetching only
     * while no ascending page is loading and the ascending feed has no
     * more items. Does nothing without a descending feed or while polling
     * is already running.
     */
    fun startPolling() {
        val descendingId = feeds.descendingId ?: return
        // A non-null job means polling is running. stopPolling resets it to null so polling can be
        // started again.
        if (pollJob != null) return
        pollJob = viewModelScope.launch {
            while (isActive) {
                // The delay comes before the fetch, so the first poll runs 5 seconds after start,
                // not immediately.
                delay(5.seconds)
                // Null (no page result yet) counts as "no more items", so polling fetches before
                // the first ascending page arrives. It pauses while a page load is in flight.
                if (!isPageLoading && hasMoreItems != true) {
                    // Each poll requests 10 items with no cursor and replaces descendingItems
                    // entirely rather than merging.
                    when (val result = itemRepository.fetchItems(descendingId, 10)) {
                        is OctopusResult.Success -> {
                            val items = result.data.items.toList()
                            uiState.update {
                                // With isScrollToEnd false, every successful poll also clears any
                                // pending scroll request.
                                it.copy(
                                    descendingItems = items,
                                    scrollTo = if (isScrollToEnd) ScrollTarget.Last else null
                                )
                            }
                        }
                        is OctopusResult.Failure -> { /* Silently ignore polling errors */ }
                    }
                }
            }
        }
    }

    /**
     * Stops the descending feed polling started by [startPolling].
     */
    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Jobs are cancelled before super.onCleared, and polling is reset through stopPolling.
     */
    override fun onCleared() {
        ascendingJob?.cancel()
        ascendingJob = null
        descendingJob?.cancel()
        descendingJob = null
        stopPolling()
        super.onCleared()
    }

    /**
     * Immutable snapshot of the list screen state.
     *
     * @property scrollTo When non-null, the position the list should scroll to.
     *   [ScrollTarget.Last] scrolls to the tail.
     */
    data class UiState<T : OctopusItem>(
        val ascendingItems: List<T> = emptyList(),
        val descendingItems: List<T> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val hasMoreItems: Boolean = true,
        val scrollTo: ScrollTarget? = null,
        val error: TextResource? = null
    ) {
        /**
         * Descending items in reverse order followed by ascending items,
         * without duplicate ids and without moderated items.
         */
        val visibleItems: List<T> = (descendingItems.reversed() + ascendingItems)
            .distinctBy { it.id }
            .filter { item -> item.status !is Status.Moderated }

        /**
         * Index in [visibleItems] that [scrollTo] points at, if any.
         */
        val scrollIndex: Int? = when (val target = scrollTo) {
            is ScrollTarget.ById -> visibleItems.indexOfFirst { it.id == target.id }
                .takeIf { it >= 0 }

            is ScrollTarget.Last -> (visibleItems.size - 1).takeIf { it >= 0 }

            else -> null
        }
    }
}
