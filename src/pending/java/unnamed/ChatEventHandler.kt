/*
 * Handles ChatEvent values for a ConversationViewModel by changing its screenStateFlow, saved
 * state, flags and form field store. Each branch reads the current screen state and then either
 * returns early or replaces it through update with a copy or a rebuilt state. Work that suspends,
 * such as reloads, postback refreshes, uploads and web views, is launched in the view model's
 * viewModelScope. Revocation state is written in four places that must stay in step:
 * savedStateHandle, vm.userAccessRevoked, formFieldStore.revoked and the screen state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatEventHandler(
    private val vm: ConversationViewModel
) : EventHandler<ChatEvent> {

    override fun handleEvent(event: ChatEvent) {
        val formFieldStore = vm.formFieldStore

        val conversations = vm.conversations

        val messageBuilder = vm.messageBuilder

        val savedStateHandle = vm.savedStateHandle

        val conversationRegistry = vm.conversationRegistry

        val screenStateFlow = vm.screenStateFlow

        when (event) {

            is ChatEvent.ActivityEventReceived -> {
                val activityEvent = event.activityEvent
                val conversationId = activityEvent.conversationId
                val userAvatarUrl = activityEvent.userAvatarUrl
                val role = activityEvent.role
                val activityData = activityEvent.type
                // A TYPING_START event shows a typing user with the given avatar, or an empty
                // string if there is none. Every other activity type clears the typing user.
                val user = if (
                    activityData == RoutingEventType.TYPING_START
                ) UserState.User(userAvatarUrl ?: "" ) else UserState.Empty

                // Read receipts whose role is BUSINESS are ignored completely.
                if (activityData == RoutingEventType.CONVERSATION_READ
                    && role == AuthorType.BUSINESS
                ) {
                    return
                }

                // If the typing indicator would not change, the message log is not rebuilt.
                if (screenStateFlow.value.typingUser == user) {
                    return
                }

                // Activity for a conversation other than the one shown, or when no conversation is
                // shown, changes nothing.
                screenStateFlow.value.conversation?.let { conversation ->
                    if (conversation.id == conversationId) {
                        screenStateFlow.update {
                            it.copy(
                                messageLog = messageBuilder.build(
                                    conversation,
                                    conversations.getDate(conversationId),
                                    user,
                                    MessageHighlight.NONE,
                                    authorizationToken = it.authorizationToken
                                ),
                                typingUser = user
                            )
                        }
                    }
                }
            }

            is ChatEvent.ConversationUpdated -> {
                val conversation = event.conversation
                val id = conversation.id
                val messages = conversation.messages
                val myself = conversation.myself
                val currentId = screenStateFlow.value.conversation?.id

                if (id == currentId) {
                    // The latest date is recorded only while the registry's registeredId is empty.
                    if (conversationRegistry.registeredId.isEmpty()) {
                        conversations.recordLatestDate(event.conversation)
                    }

                    vm.repliedToIndex?.let { repliedToIndex ->
                        val index = repliedToIndex.toInt()
                        // Proactive-reply tracking runs at most once. The flag is set and saved
                        // under HAS_REPLIED_TO_PROACTIVE_MESSAGE, so later updates skip this
                        // block.
                        if (!vm.proactiveMessageSent) {
                            // Counts messages from myself before and after the update. For
                            // example, 2 shown and 3 incoming means the count grew, so tracking
                            // fires. With no current conversation, the old count is 0.
                            val currentBusinessMessagesSize =
                                screenStateFlow.value.conversation?.messages?.filter {
                                    it.isFrom(myself)
                                }?.size ?: 0

                            val newBusinessMessagesSize = messages.filter {
                                it.isFrom(myself)
                            }.size
                            if (newBusinessMessagesSize > currentBusinessMessagesSize) {
                                // If there is no messaging client, nothing is tracked, but the
                                // flag is still set and saved.
                                val messagingClient = currentMessagingClient()
                                if (messagingClient != null) {
                                    messagingClient.coroutineScope.launch {
                                        messagingClient.trackProactiveMessage(index, LoadMode.REPLIED_TO)
                                    }
                                }
                                vm.proactiveMessageSent = true
                                savedStateHandle.save(true, "HAS_REPLIED_TO_PROACTIVE_MESSAGE")
                            }
                        }
                    }

                    screenStateFlow.update {
                        // update is inline. So the return in the else branch exits handleEvent and
                        // leaves the state unchanged after reporting the unexpected status.
                        val shouldReloadConversation = when (screenStateFlow.value.loadMoreStatus) {
                            LoadMoreStatus.LOADING, LoadMoreStatus.MANUAL -> {
                                false
                            }
                            LoadMoreStatus.SUCCESS -> {
                                true
                            }
                            else -> {
                                UnexpectedBranch.report()
                                return
                            }
                        }

                        // The view scrolls to the bottom only on a SUCCESS reload whose first
                        // message is from myself. An empty message list keeps the previous scroll
                        // flag.
                        val scrollToBottom = if (messages.isNotEmpty()) {
                            shouldReloadConversation && messages.first().isFrom(
                                myself
                            )
                        } else screenStateFlow.value.scrollToTheBottom

                        vm.buildConversationState(
                            it,
                            event.conversation,
                            scrollToBottom,
                            it.authorizationToken,
                            "",
                            null
                        )
                    }
                }
            }

            is ChatEvent.UserAccessRevoked -> {
                // Revocation fails the screen and blocks input. The saved key lets the revoked
                // state be restored with the saved state.
                screenStateFlow.update {
                    it.copy(status = ScreenStatus.FAILED, blockChatInput = true)
                }
                savedStateHandle.save(true, "KEY_USER_ACCESS_REVOKED")
                vm.userAccessRevoked = true
                formFieldStore.revoked = true
            }

            is ChatEvent.ConnectionStatusChanged -> {
                screenStateFlow.update {
                    it.copy(connectionStatus = event.connectionStatus)
                }

                // This status comes from vm.connectionState, not from screenStateFlow, which was
                // updated just above.
                val currentState = vm.connectionState.statusFlow.value

                val isReconnected = event.connectionStatus == ConnectionStatus.CONNECTED_REALTIME
                val isLoadingState = currentState.status == ScreenStatus.LOADING || currentState.status == ScreenStatus.FAILED

                // The conversation reloads only when the connection is realtime, the status is
                // neither LOADING nor FAILED, and no load is running. A null job gives null !=
                // false, which is true. A running job gives false, so the reload is skipped.
                if (isReconnected && !isLoadingState && (vm.loadingJob?.isCompleted != false)) {
                    vm.loadingJob = vm.viewModelScope.launch {
                        vm.reloadConversation()
                    }
                }
            }

            is ChatEvent.MessageReceived -> {
                // A message for a registered conversation sends a CONVERSATION_READ activity and
                // shows the see-latest view.
                if (conversationRegistry.containsId(event.conversationId)) {
                    vm.sendAction(
                        ChatAction.SendActivityEvent(RoutingEventType.CONVERSATION_READ, event.conversationId)
                    )
                    screenStateFlow.update {
                        it.copy(shouldSeeLatestViewVisible = true)
                    }
                }
            }

            is ChatEvent.MessageUpdated -> {
                // An update to a registered conversation hides the see-latest view again.
                if (conversationRegistry.containsId(event.conversationId)) {
                    screenStateFlow.update {
                        it.copy(shouldSeeLatestViewVisible = false)
                    }
                }
            }

            is ChatEvent.PostbackSuccess -> {
                vm.viewModelScope.launch {
                    val actionId = event.actionId
                    // Only a successful postback passes its actionId to refreshState.
                    vm.refreshState(actionId, postbackStatus = PostbackStatus.SUCCESS)
                }
            }

            is ChatEvent.PostbackFailure -> {
                vm.viewModelScope.launch {
                    vm.refreshState(postbackStatus = PostbackStatus.FAILED)
                }
            }

            is ChatEvent.UserUpdated -> {
                // Reverses each change made by UserAccessRevoked and also calls
                // updateRevokedAccess. The banner type below is updated whether or not access was
                // revoked.
                if (vm.userAccessRevoked) {
                    savedStateHandle.save(false, "KEY_USER_ACCESS_REVOKED")
                    vm.userAccessRevoked = false
                    formFieldStore.revoked = false
                    vm.updateRevokedAccess(false)
                }
                screenStateFlow.update {
                    it.copy(
                        waitTimeBannerType = event.user.getBannerType()
                    )
                }
            }

            is ChatEvent.OpenFileAttachment -> {
                vm.viewModelScope.launch {
                    vm.pickAndUploadMedia(event)
                }
            }

            is ChatEvent.OpenWebViewMessageReceived -> {
                // Enum valueOf throws IllegalArgumentException if the size name has no matching
                // LaunchType.
                val launchType = LaunchType.valueOf(event.size.name)
                val originSource = Source.fromValue(event.source.value)

                // Survey sources do not open a web view, but the opening is still tracked below in
                // a separate coroutine.
                if (originSource != Source.SURVEY) {
                    vm.viewModelScope.launch {
                        vm.openWebView(event, launchType)
                    }
                }

                vm.viewModelScope.launch {
                    vm.trackWebViewOpened(event, launchType, originSource)
                }
            }

            else -> Unit
        }
    }
}
