/*
 * Keeps the browser-like state of a conversation extension sheet and turns each BrowserEvent into
 * a new BrowserState. The state starts Idle, using the URL and size read from the saved arguments.
 * Every event rewrites uiState inside a compareAndSet retry loop, and several events are
 * re-dispatched as LoadUrl. GoBack pops the back stack; with no history it launches a task in the
 * view model scope instead. Dismiss sends CloseSheet through the events channel. Reload marks the
 * page Success, then, unless the source is a survey, applies the requested size and may report an
 * extension-opened event.
 */
package unnamed

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

// Class: ConversationExtensionViewModel
class ConversationExtensionViewModel(
    val savedStateHandle: StateArguments,
    val navigator: MessagingSender,
    val eventDispatcher: EventSink,
) : CloseableViewModel() {
    /**
     * Missing saved arguments become empty strings; the back stack and title also start empty.
     */
    val uiState: MutableState2<BrowserState> = MutableStateFlow(
        BrowserState.Idle(
            emptyList(),
            savedStateHandle.get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_URL") ?: "",
            savedStateHandle.get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_SIZE") ?: "",
            DisplaySettings.Default,
            ""
        )
    )

    /**
     * Read-only view of uiState, shared in the view model scope and seeded with uiState's current
     * value.
     */
    val state = FlowUtils.stateIn(
        FlowUtils.asReadOnly(uiState),
        ViewModelScopes.getViewModelScope(this),
        WhileSubscribedStart(0L, Long.MAX_VALUE),
        uiState.value
    )

    /**
     * Channel for one-off effects such as CloseSheet; eventsFlow exposes it to collectors.
     */
    val events: ItemStore = ChannelFactory.create(0, 7, null)
    val eventsFlow = FlowUtils.asFlow(events)

    fun handleAction(m: BrowserEvent) {
        if (m == BrowserEvent.GoBack) {
            // The previous URL is the last back stack entry, e.g. a stack of [a, b] gives prevUrl
            // b and a new stack of [a].
            val prevUrl = CollectionUtils.lastOrNull(uiState.value.backStack)
            if (prevUrl != null) {
                val newBackStack = CollectionUtils.withoutLast(uiState.value.backStack)
                while (true) {
                    val curBackStack = uiState.value
                    val newState = BrowserState.Idle(newBackStack, prevUrl, curBackStack.size, curBackStack.messagingTheme, curBackStack.title)
                    // The update retries if another update changed uiState between the read and
                    // the write.
                    if (uiState.compareAndSet(curBackStack, newState)) {
                        break
                    }
                }
                // The state is now Idle rather than Success, so LoadUrl does not push the current
                // URL and the stack stays [a].
                handleAction(BrowserEvent.LoadUrl(prevUrl))
            } else {
                CoroutineLauncher.start(ViewModelScopes.getViewModelScope(this), null, null, BackWithoutHistoryTask(this, null), 3)
            }
        } else if (m is BrowserEvent.LoadUrl) {
            while (true) {
                val curBackStack = uiState.value
                val equalUrl = curBackStack.url == m.url
                // A loaded page is pushed onto the back stack when navigating to another URL
                val newBackStack = if (curBackStack is BrowserState.Success && !equalUrl) {
                    // E.g. Success at b with stack [a] followed by LoadUrl c gives Loading c with
                    // stack [a, b]; loading the same URL leaves the stack as it is.
                    CollectionUtils.plus(curBackStack.backStack, curBackStack.url)
                } else {
                    curBackStack.backStack
                }
                val newState = BrowserState.Loading(newBackStack, m.url, curBackStack.size, curBackStack.messagingTheme, curBackStack.title)
                if (uiState.compareAndSet(curBackStack, newState)) {
                    break
                }
            }
        } else if (m is BrowserEvent.RefreshTheme) {
            val theme = m.theme
            // The state is written only when the theme actually differs from the current one, so a
            // repeated theme causes no new emission.
            if (theme != (state.source.value as BrowserState).messagingTheme) {
                do {
                    val curBackStack = uiState.value
                    val newState = curBackStack.copy(curBackStack.backStack, curBackStack.url, curBackStack.size, theme, curBackStack.title)
                } while (!uiState.compareAndSet(curBackStack, newState))
            }
        } else if (m == BrowserEvent.StopLoading) {
            // StopLoading reloads the current URL: the state becomes Loading with the same back
            // stack.
            handleAction(BrowserEvent.LoadUrl((state.source.value as BrowserState).url))
        } else if (m is BrowserEvent.UpdateTitle) {
            var title = m.title
            // A null title is stored as an empty string.
            if (title == null) {
                title = ""
            }

            do {
                val curBackStack = uiState.value
                val newState = curBackStack.copy(curBackStack.backStack, curBackStack.url, curBackStack.size, curBackStack.messagingTheme, title)
            } while (!uiState.compareAndSet(curBackStack, newState))
        } else if (m == BrowserEvent.Close) {
            while (true) {
                val curBackStack = uiState.value
                // Failed keeps the stack, URL, size and theme, and passes an empty string in the
                // title position.
                val newState = BrowserState.Failed(curBackStack.backStack, curBackStack.url, curBackStack.size, curBackStack.messagingTheme, "")
                if (uiState.compareAndSet(curBackStack, newState)) {
                    break
                }
            }
        } else if (m == BrowserEvent.Dismiss) {
            // The effect is sent from a coroutine in the view model scope.
            CoroutineLauncher.start(ViewModelScopes.getViewModelScope(this), null, null, { _: LaunchScope ->
                events.send(BrowserEffect.CloseSheet)
            }, 3)
        } else if (m is BrowserEvent.UpdateUrl) {
            handleAction(BrowserEvent.LoadUrl(m.url))
        } else if (m == BrowserEvent.Reload) {
            while (true) {
                val curBackStack = uiState.value
                // Reload marks the current page as Success, which is the condition that lets a
                // later LoadUrl push this URL onto the back stack.
                val newState = BrowserState.Success(curBackStack.backStack, curBackStack.url, curBackStack.size, curBackStack.messagingTheme, curBackStack.title)
                if (uiState.compareAndSet(curBackStack, newState)) {
                    break
                }
            }

            val size = savedStateHandle.get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_SIZE") ?: ""
            val source = savedStateHandle.get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_SOURCE") ?: ""
            val sourceEnum = ExtensionSource.fromValue(source)
            // A survey source skips both the size task and the opened event.
            if (sourceEnum != ExtensionSource.SURVEY) {
                CoroutineLauncher.start(ViewModelScopes.getViewModelScope(this), null, null, ApplySizeTask(this, size, null), 3)
                val convo = savedStateHandle.get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_CONVERSATION_ID") ?: ""
                // The opened event is sent only when a conversation id is present; it carries a
                // fresh random UUID and the current time as its timestamp.
                if (convo.length > 0) {
                    val url = savedStateHandle.get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_URL") ?: ""
                    val id = UUID.randomUUID().toString()
                    val eventTime = DateUtils2.toTimestamp(Date())
                    val reducer = ExtensionOpenedPayload(convo, url)
                    eventDispatcher.onEvent.invoke(NavigationEvents.ExtensionOpened(id, eventTime, reducer))
                }
            }
        } else {
            noBranchMatched()
        }
    }
}
