/*
 * Drives a web view screen. uiState holds the current URL, a back stack of earlier URLs and the
 * theme, and eventFlow carries one-off requests to the host: load, open a URL elsewhere, or
 * refresh the theme. onAction routes each Action3. A LoadUrl that the repository accepts moves to
 * LoadingState and calls loadUrl, while refresh pops the back stack, or asks for a load when the
 * stack is empty.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ActionViewModel internal constructor(
    private val repository: TrackResolver,
    private val config: EventSink,
) : CloseableViewModel() {
    private val uiState: MutableStateFlow<WebViewState> = MutableStateFlow(
        WebViewState.IdleState(
            backStack = listOf(),
            url = "",
            messagingTheme = DisplaySettings.DEFAULT
        )
    )
    val uiStateFlow: StateFlow<WebViewState> = uiState.asStateFlow()

    /**
     * Channel() is rendezvous, so each send suspends until a collector of eventFlow takes the
     * event. That is why every send runs in a viewModelScope coroutine. receiveAsFlow hands each
     * event to just one collector.
     */
    private val eventChannel = Channel<ItemStoreRequest>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Goes back to the previous URL of the back stack, or emits a load event
     * when the back stack is empty.
     */
    fun refresh(ignoreLastKnownUrl: Boolean) {
        // Example: backStack [a, b] yields url b and leaves [a] in an IdleState. An empty back
        // stack sends Load instead.
        val url = uiStateFlow.value.backStack.lastOrNull()

        if (url != null) {
            val backStack = uiStateFlow.value.backStack.dropLast(1)
            uiState.update {
                WebViewState.IdleState(
                    backStack = backStack,
                    url = url,
                    messagingTheme = it.messagingTheme
                )
            }

            viewModelScope.launch { loadUrl(Action3.LoadUrl(url), ignoreLastKnownUrl) }
        } else {
            viewModelScope.launch {
                eventChannel.send(ItemStoreRequest.Load)
            }
        }
    }

    /**
     * Executes the request to perform one of the actions made available
     * in the webview.
     */
    fun onAction(action: Action3) {
        when (action) {
            Action3.Dismissed -> refresh(false)
            Action3.Opened -> refresh(true)
            is Action3.LoadUrl -> {
                viewModelScope.launch {
                    if (repository.canLoad(action.url)) {
                        // The current URL is pushed only when the state is SuccessState with a
                        // different URL. Example: Success at c with backStack [a] and LoadUrl(d)
                        // gives Loading at d with [a, c]. LoadUrl(c) keeps [a].
                        uiState.update { value ->
                            WebViewState.LoadingState(
                                backStack = if (value is WebViewState.SuccessState && value.url != action.url) {
                                    value.backStack + value.url
                                } else {
                                    value.backStack
                                },
                                url = action.url,
                                messagingTheme = value.messagingTheme
                            )
                        }

                        viewModelScope.launch { loadUrl(action, false) }
                    } else {
                        eventChannel.send(ItemStoreRequest.Open(action.url))
                    }
                }
            }

            is Action3.ThemeChanged -> {
                // Copies the state only when the theme actually differs.
                if (action.theme != uiStateFlow.value.messagingTheme) {
                    uiState.update { it.copyWith(it.backStack, it.url, action.theme) }
                }
            }

            is Action3.OpenAttachment -> {
                viewModelScope.launch {
                    eventChannel.send(ItemStoreRequest.Open(action.attachment.url))
                }
            }

            Action3.RefreshTheme -> {
                viewModelScope.launch {
                    eventChannel.send(ItemStoreRequest.Theme(url = uiStateFlow.value.url))
                }
            }

            // Reloads the current URL through the LoadUrl branch, so canLoad is checked again.
            Action3.Shown -> onAction(Action3.LoadUrl(uiStateFlow.value.url))
        }
    }
}
