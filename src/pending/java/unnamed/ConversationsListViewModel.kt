/*
 * Backs a conversation list screen by holding one immutable state in a compare-and-set store and
 * publishing one-off UI events and screen effects on separate channels. Construction launches
 * session observation and the first conversation load, and registers a connection listener that
 * onCleared removes again. Screen actions enter through handleAction, which applies state changes
 * in retry loops and starts coroutines for loads that follow. Load results reach the state through
 * stateReducer, so the reducer decides how items, paging and status items are merged.
 */
package unnamed

import java.util.Date
import java.util.UUID

class ConversationsListViewModel(
    placeholderLabels: ConversationListArgs,
    val connectionStore: ConnectionStore,
    val stateReducer: ConversationStateReducer,
    val sessionRepository: SessionRepository,
    val eventSink: EventSink,
    val effectHandler: EffectHandler,
) : CloseableViewModel() {

    private val _events: EventStream<UiEvent> = EventStreams.create(0, 7, null)
    val events: ReadOnlyEventStream<UiEvent> = FlowUtils.readOnlyEvents(_events)

    /**
     * Starts from the placeholder labels with SUCCESS status, so the screen can render before any
     * load has finished.
     */
    val uiState: StateStore<ConversationState2> = StateMarkers.wrap(
        ConversationState2(
            appVersionLabel = placeholderLabels.appVersionLabel,
            displayUserId = placeholderLabels.displayUserId,
            displayUserName = placeholderLabels.displayUserName,
            loadStatusLabel = placeholderLabels.loadStatusLabel,
            errorMessage = placeholderLabels.errorMessage,
            loadStatus = LoadStatus.SUCCESS,
        )
    )

    val uiStateFlow: ReadOnlyState<ConversationState2> = FlowUtils.readOnlyState(uiState)

    private val connectionListener = EventForwarder(this)

    private var collectionJob: LaunchedJob? = null

    init {
        // Both loads start on the view model scope right away, and the listener registered after
        // them stays attached until onCleared.
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, ObserveSessionLambda(this, null), 3)
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, LoadConversationsLambda(this, null), 3)
        connectionStore.addListener(connectionListener)
    }

    suspend fun loadSession(): Session? {
        return connectionStore.currentSession()
    }

    /**
     * Requests page 0; success stores the items and emits ListLoaded, while failure only changes
     * the load status and keeps the existing items.
     */
    suspend fun runInitialLoad() {
        val result = stateReducer.connectionStore.fetchConversations(0)
        when (result) {
            is Result2.Success -> {
                val pagination = result.data
                applyItems(pagination.conversations, pagination.hasMore)
                _events.emit(UiEvent.ListLoaded)
            }
            is Result2.Failure -> {
                // Each read, build and compare-and-set step retries until no other writer changed
                // the state in between, so concurrent updates are not lost; every state change in
                // this class follows the same pattern.
                do {
                    val value = uiState.value
                    val next = value.withStatus(LoadStatus.FAILED_ENTRY_POINT)
                } while (!uiState.compareAndSet(value, next))
            }
        }
    }

    fun handleAction(action: ScreenState) {
        when (action) {
            is ScreenState.CreateConversation -> {
                do {
                    val value = uiState.value
                    val next = stateReducer.withLoadStatus(current = value)
                } while (!uiState.compareAndSet(value, next))
                // The state is updated before the coroutine and navigation start, so they run
                // against the already changed state.
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, StateUpdateCoroutine(this, null), 3)
                dispatchEffect(ScreenEffect.Navigate.NEW_CONVERSATION)

                // Each Open event carries a new random id, the current epoch milliseconds and an
                // empty draft.
                val conversationDraft = ConversationDraft()
                val eventId = UUID.randomUUID().toString()
                val createdAtMs = DateUtils2.toEpochMillis(Date())
                eventSink.onEvent(NavigationEvents.Open(eventId, createdAtMs, conversationDraft))
            }

            is ScreenState.DismissConnectionStatus -> {
                do {
                    val value = uiState.value
                    val next = value.copy(connectionStatus = ConnectionStatus2.IDLE)
                } while (!uiState.compareAndSet(value, next))
            }

            is ScreenState.LoadMore -> {
                val state = uiStateFlow.source.value
                // Nothing to fetch once the last page is reached, while a page load is running,
                // or while a failed page load is still shown.
                if (!state.hasMore || state.activityItem == ActivityItem.Status.FAILED ||
                    state.activityItem == ActivityItem.Status.LOADING) {
                    return
                }
                // Setting LOADING before the reload is launched makes the guard above reject a
                // second LoadMore until the flag changes; for example, with hasMore true and
                // activityItem NONE the first call inserts a loading item and launches, and an
                // immediate second call returns.
                val loading = ActivityItem.Status.LOADING
                do {
                    val value = uiState.value
                    val next = value.copy(
                        statusMessage = stateReducer.insertStatusItem(value.statusMessage, loading, value.accountId),
                        activityItem = loading,
                    )
                } while (!uiState.compareAndSet(value, next))
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, ReloadLambda(this, null), 3)
            }

            is ScreenState.Refresh -> {
                // Branches on the position of the current load status in its enum
                when (uiStateFlow.source.value.loadStatus.ordinal) {
                    // Ordinal 1 repeats the initial conversation load, ordinal 2 loads the next
                    // page, and any other status does nothing.
                    1 -> {
                        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, LoadConversationsLambda(this, null), 3)
                    }
                    2 -> {
                        // Only the most recent job is kept, so a refresh arriving while that job
                        // is still running is ignored rather than started twice.
                        val currentCollectionJob = collectionJob
                        if (currentCollectionJob == null || currentCollectionJob.isFinished()) {
                            collectionJob = CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, {
                                do {
                                    val value = uiState.value
                                    // Passes true together with nextPage, so the reducer receives
                                    // the page number already stored in the state.
                                    val next = stateReducer.loadPage(value, true, value.nextPage)
                                } while (!uiState.compareAndSet(value, next))
                            }, 3)
                        }
                    }
                }
            }
            is ScreenState.DismissActivityItem -> {
                do {
                    val value = uiState.value
                    val next = value.copy(activityItem = ActivityItem.Status.NONE)
                } while (!uiState.compareAndSet(value, next))
            }

            ScreenState.DismissDialog -> {
                do {
                    val value = uiState.value
                    val next = value.copy(pendingDialog = null)
                } while (!uiState.compareAndSet(value, next))
            }

            is ScreenState.OpenOptions -> {
                dispatchEffect(ScreenEffect.Sheet.Kind.OPTIONS)
            }

        }
    }

    /**
     * Always sets the status to SUCCESS, whatever it was before, together with the new items and
     * the hasMore flag.
     */
    suspend fun applyItems(list: List<Conversation>, hasMore: Boolean) {
        do {
            val value = uiState.value
            val next = stateReducer.convertAndStore(value, LoadStatus.SUCCESS, list, hasMore)
        } while (!uiState.compareAndSet(value, next))
    }

    /**
     * Sending runs in a launched coroutine, so callers that cannot suspend, such as handleAction,
     * can still deliver effects.
     */
    fun dispatchEffect(effect: ScreenEffect) {
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, null, {
            effectHandler.send(effect)
        }, 3)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener after clearing releases the store's reference to this view model.
        connectionStore.removeListener(connectionListener)
    }
}
