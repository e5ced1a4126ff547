/*
 * Runs each request through the processor of the current connection state and turns the emitted
 * result into events, follow-up actions and a returned result. execute picks the processor from
 * currentState, maps the EmitResult to an event list, then to a HandleOutcome that may carry a new
 * state, events, actions to launch, and either a final result or a next request to run in the same
 * call. Status-change events update connectionState; the rest go to the listener queue on the io
 * context. Two coroutines launched at construction share the session's scope.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionSession(
    params: SessionParams,
    val settings: Config,
    val requestHandler: SuspendHandler,
    val scope: CoroutineScope,
    initialState: ConnectedState,
    val networkMonitor: NetworkStateMonitor,
    val downloadManager: DownloadManagerHolder
) : ActionExecutor {

    /**
     * Supplies the io context that execute and updateConnectionStatus switch to before delivering
     * events.
     */
    val dispatcher = SocketStreams()
    /**
     * Selects the processor for each request and is replaced whenever an outcome reports a next
     * state; execute accepts only ConnectedState and UserAccess here.
     */
    var currentState: ConnectionState2 = initialState
    /**
     * A ConcurrentLinkedQueue has weakly consistent iterators, so listeners can be added or
     * removed while notifyListeners iterates without a ConcurrentModificationException.
     */
    val listeners = ConcurrentLinkedQueue<EventHandler>()
    /**
     * Starts DISCONNECTED; its current value is what incoming status events are compared against
     * to drop duplicates.
     */
    val connectionState = MutableStateFlow(ConnectionStatus.DISCONNECTED)

    /**
     * Returns the same mutable flow, not a read-only view, so writes through it change the
     * session's status.
     */
    val publicConnectionState: MutableStateFlow<ConnectionStatus>
        get() = connectionState

    /**
     * Runs after every property above is initialised, so both lambdas receive a fully built
     * session; when each starts depends on the scope's dispatcher.
     */
    init {
        scope.launch(block = CollectLambda(this, null))
        scope.launch(block = ConnectionSessionLambda(this, null))
    }

    /**
     * Returns null when the state, an Invalid result or an unaccepted Finished result reaches
     * Unreachable.fail; otherwise returns the Complete result cast unchecked to Result2<T>, or the
     * result of recursively executing a FollowUp's next request. Each recursion re-reads
     * currentState, so a state set by the previous outcome chooses the next processor.
     */
    override suspend fun <T> execute(request: RequestFactory2): Result2<T>? {
        // Any other state type returns null before anything is processed.
        val processor = when (val state = currentState) {
            is ConnectedState -> state.processor
            is UserAccess -> state.userProcessor
            else -> {
                Unreachable.fail()
                return null
            }
        }
        val result: EmitResult = processor.process(request)
        // Only the kinds listed get events; every other kind, for example Sync, Finished,
        // ConnectionChanged or RealtimeChanged, yields an empty list, so their outcomes below
        // carry no events.
        val events: List<ConnectionEvent> = when (result) {
            is EmitResult.Started -> EventLists.build(StartedEvents(result, 1))
            is EmitResult.AccountLoaded -> EventLists.build(AccountLoadedEvents(result, 0))
            is EmitResult.EntryCreated -> EventLists.build(EntryCreatedEvents(result, 1))
            is EmitResult.EntryUpdated -> EventLists.build(EntryUpdatedEvents(result, 2))
            is EmitResult.EntryRemoved -> EventLists.build(EntryRemovedEvents(result, 2))
            is EmitResult.EntryRestored -> EventLists.build(EntryRestoredEvents(result, 1))
            is EmitResult.Refreshed -> EventLists.build(RefreshedEvents(result, 2))
            is EmitResult.RecordsLoaded -> EventLists.build(RecordsLoadedEvents(result, 0))
            is EmitResult.RecordOpened -> EventLists.build(RecordOpenedEvents(result, 1))
            is EmitResult.RecordLoaded -> EventLists.build(RecordLoadedEvents(result, 1))
            is EmitResult.MessageReceived -> EventLists.build(MessageEvents(result, 0))
            is EmitResult.Acknowledged -> EventLists.build(AcknowledgedEvents(result, 0))
            is EmitResult.ValueReady -> EventLists.build(ValueReadyEvents(result))
            is EmitResult.Reset -> EventLists.build(ResetEvents(result, 0))
            is EmitResult.Forwarded -> EventLists.build(ForwardedEvents(result, 0))
            is EmitResult.Invalid -> EventLists.build(InvalidEvents(result))
            is EmitResult.EntryAdded -> EventLists.build(EntryAddedEvents(result, 1))
            is EmitResult.TokenReceived -> EventLists.build(TokenEvents(result))
            is EmitResult.EntryChanged -> EventLists.build(EntryChangedEvents(result, 1))
            is EmitResult.LinkCreated -> EventLists.build(LinkCreatedEvents(result, 1))
            is EmitResult.AccountUpdate -> EventLists.build(AccountUpdateEvents(result, 0))
            is EmitResult.Closed -> EventLists.build(ClosedEvents(result, 1))
            is EmitResult.EntrySelected -> EventLists.build(EntrySelectedEvents(result))
            else -> {
                result.toString()
                Logging.level
                emptyList()
            }
        }

        // Complete ends this call with its result, FollowUp continues it with next; Sync, Deletion
        // and AccountUpdate outcomes are built by requestHandler instead.
        val outcome: HandleOutcome = when (result) {
            // Aborted is matched by equality, not type, and fails with
            // SessionError.Detailed.reason and no events.
            EmitResult.Aborted ->
                HandleOutcome.Complete(result = Result2.Failure(SessionError.Detailed.reason))
            is EmitResult.Forwarded -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.AccountUpdate -> requestHandler.handleAccountUpdate(result, events)
            is EmitResult.Sync -> requestHandler.handleSync(result)
            is EmitResult.Finished -> {
                val finished = result.result
                // An unaccepted result returns null at once, skipping the state change, event
                // delivery and action launches below.
                if (!ResultChecks.isAccepted(finished)) {
                    Unreachable.fail()
                    return null
                }
                HandleOutcome.Complete(result = finished)
            }
            is EmitResult.Invalid -> {
                // Returning here drops the events already built for Invalid.
                Unreachable.fail()
                return null
            }
            is EmitResult.Refreshed -> HandleOutcome.Complete(events = events)
            is EmitResult.Deletion -> requestHandler.handleDeletion(result)
            is EmitResult.AccountLoaded -> {
                // Collects up to two follow-up actions, a re-selection and a language update,
                // launched after events are delivered.
                val actions = ArrayList<RequestFactory2>()
                // Locale.toLanguageTag gives a BCP 47 tag; if it is "en-US" and the account stores
                // "en", SetLanguage("en-US") is queued.
                val languageTag: String = requestHandler.localeSource.locale().toLanguageTag()
                val loaded = result.result
                if (loaded is Result2.Success) {
                    val account = loaded.value as AccountInfo
                    val entries = account.entries
                    if (!entries.isEmpty()) {
                        val selected = entries.firstOrNull { it.isSelected }
                        val previous = result.previousEntry
                        // Nothing is re-selected when there is no previous entry or it has no
                        // records.
                        if (previous != null) {
                            val records = previous.records
                            if (!records.isEmpty()) {
                                // Re-select when the selected entry's record differs from the previous entry's.
                                val selectedRecord = selected?.records?.let { cg3.a0(it) }
                                if (selectedRecord != cg3.Z(records)) {
                                    actions.add(RequestFactory2.SelectEntry(cg3.P(entries).id))
                                }
                            }
                        }
                    }
                    // Checked on every successful load, even when the account has no entries.
                    if (account.languageTag != languageTag) {
                        actions.add(RequestFactory2.SetLanguage(languageTag))
                    }
                }
                HandleOutcome.Complete(events = events, actions = actions, result = result.result)
            }
            is EmitResult.EntryCreated -> {
                // SyncAccount is queued only when creation succeeded and the account now has
                // exactly one entry: creating the first entry triggers it, creating a second does
                // not.
                val single = result.account.entries.size == 1
                val actions = if (result.result is Result2.Success && single) {
                    listOf(RequestFactory2.SyncAccount)
                } else {
                    emptyList()
                }
                HandleOutcome.Complete(actions = actions, result = result.result)
            }
            is EmitResult.EntryUpdated -> {
                val updated = result.result
                // A successful update with select set re-selects the updated entry by its id.
                val actions = if (updated is Result2.Success && result.select) {
                    listOf(RequestFactory2.SelectEntry((updated.value as AccountEntry).id))
                } else {
                    emptyList()
                }
                HandleOutcome.Complete(events = events, actions = actions, result = result.result)
            }
            is EmitResult.EntryRestored -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.ConnectionChanged -> {
                // On CONNECTED, SyncAccount runs next in this call and its result becomes
                // execute's return value; any other status ends here with no result.
                if (result.status == ConnectionStatus.CONNECTED) {
                    HandleOutcome.FollowUp(events = events, next = RequestFactory2.SyncAccount)
                } else {
                    HandleOutcome.Complete(events = events)
                }
            }
            is EmitResult.RealtimeChanged -> {
                // Only CONNECTED_REALTIME starts realtime; other statuses complete immediately.
                if (result.status == ConnectionStatus.CONNECTED_REALTIME) {
                    HandleOutcome.FollowUp(events = events, next = RequestFactory2.StartRealtime)
                } else {
                    HandleOutcome.Complete(events = events)
                }
            }
            is EmitResult.RecordOpened -> {
                val forward = result.forward
                val record = result.record
                val key = result.key
                // With forward, SendData runs next in this call while OpenRecord is launched
                // separately on the scope, so the two are not ordered against each other; without
                // forward, OpenRecord runs next directly.
                if (forward) {
                    val data = result.data
                    val next = RequestFactory2.SendData(key, data)
                    val actions = listOf(RequestFactory2.OpenRecord(record, key))
                    HandleOutcome.FollowUp(events = events, actions = actions, next = next)
                } else {
                    HandleOutcome.FollowUp(events = events, next = RequestFactory2.OpenRecord(record, key))
                }
            }
            is EmitResult.RecordLoaded -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.MessageReceived ->
                HandleOutcome.FollowUp(events = events, next = RequestFactory2.ShowMessage(result.message))
            is EmitResult.Acknowledged -> HandleOutcome.Complete(events = events)
            is EmitResult.ValueReady -> HandleOutcome.Complete(events = events, result = Result2.Success(result.value))
            is EmitResult.RecordsLoaded -> HandleOutcome.Complete(events = events, result = result.records)
            is EmitResult.ItemReady -> HandleOutcome.Complete(events = events, result = Result2.Success(result.value))
            is EmitResult.DetailsLoaded -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.EntryRemoved ->
                HandleOutcome.Complete(events = events, actions = emptyList(), result = result.result)
            is EmitResult.ActionRequested ->
                HandleOutcome.Complete(actions = listOf(RequestFactory2.Perform(result.payload)))
            is EmitResult.EntryAdded -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.TokenReceived -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.EntryChanged -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.Passthrough -> HandleOutcome.Complete(result = result.result)
            is EmitResult.LinkCreated -> HandleOutcome.Complete(events = events, result = result.result)
            is EmitResult.EntrySelected ->
                HandleOutcome.Complete(events = events, actions = listOf(RequestFactory2.SelectEntry(result.entryId)))
            is EmitResult.ConfigLoaded -> HandleOutcome.Complete(events = events, result = result.result)
            else -> HandleOutcome.Complete(events = events)
        }

        // The new state is set before events, actions and recursion, so all of them see it.
        val newState = outcome.nextState()
        if (newState != null) {
            Logging.level
            currentState = newState
        }
        // Status changes are split off so they update the flow before other listeners hear
        // anything.
        val statusEvents = ArrayList<ConnectionEvent>()
        for (event in outcome.events()) {
            if (event is ConnectionEvent.ConnectionStatusChanged) {
                statusEvents.add(event)
            }
        }
        // Runs first; execute suspends until the status handling and flow update finish.
        updateConnectionStatus(statusEvents)
        // Listener callbacks run on the io context, and execute waits for all of them to return.
        withContext(dispatcher.io()) {
            val otherEvents = ArrayList<ConnectionEvent>()
            for (event in outcome.events()) {
                if (event !is ConnectionEvent.ConnectionStatusChanged) {
                    otherEvents.add(event)
                }
            }
            notifyListeners(otherEvents)
        }
        // Each action runs in its own coroutine on the scope and is not awaited before returning.
        for (action in outcome.actions()) {
            scope.launch(block = DispatchActionLambda(this, action, null))
        }
        // A FollowUp chain recurses once per link, so a long chain deepens the call stack.
        return when (outcome) {
            is HandleOutcome.FollowUp -> execute(outcome.next)
            is HandleOutcome.Complete -> outcome.result as Result2<T>
            else -> {
                Unreachable.fail()
                null
            }
        }
    }

    /**
     * Delivers event by event, each to every listener before the next event; an exception from a
     * handler stops delivery of the remaining events and propagates to execute.
     */
    fun notifyListeners(events: List<ConnectionEvent>) {
        for (event in events) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                iterator.next().onEvent(event)
            }
        }
    }

    /**
     * Duplicates are judged against the value before any update: from CONNECTED, events
     * [CONNECTED, DISCONNECTED] forward only DISCONNECTED, while [DISCONNECTED, DISCONNECTED]
     * forward both. The flow then steps through every event's status in order, ending at the last
     * one.
     */
    suspend fun updateConnectionStatus(events: ArrayList<ConnectionEvent>) {
        val filtered = ArrayList<ConnectionEvent>()
        for (event in events) {
            // Callers must pass only ConnectionStatusChanged events, as execute does; any other
            // type throws ClassCastException.
            val statusChanged = event as ConnectionEvent.ConnectionStatusChanged
            if (statusChanged.connectionStatus == connectionState.value) continue
            filtered.add(event)
        }
        withContext(dispatcher.io(), StatusEventsLambda(this, filtered, null))
        for (event in events) {
            val statusChanged = event as ConnectionEvent.ConnectionStatusChanged
            var current: ConnectionStatus
            // Retries compareAndSet until it succeeds, so a concurrent writer between the read and
            // the set cannot make this update get lost.
            do {
                current = connectionState.value
            } while (!connectionState.compareAndSet(current, statusChanged.connectionStatus))
        }
    }
}
