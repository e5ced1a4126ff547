/*
 * Chooses the messaging screen's view state from the session, the settings, the fetched
 * conversations and the requested destination. buildViewState returns early when the list is
 * disabled or there is no session. It maps a fetch failure to c.c_2 and an empty list to c.a().
 * Otherwise it branches on the destination type. resolveChatState and computeSelection supply the
 * shared fallback rules.
 */
package unnamed

import zendesk.messaging.android.internal.messagingscreen.c

class MessageListLoader(
    private val repository: ConnectionStore,
    private val settings: PlaceholderLabels
) {

    suspend fun buildViewState(screenDestination: MessagingScreen): c? {
        val session = repository.getSession()
        // When the setting is off or no session exists, conversations are never fetched, and the
        // destination is passed back unchanged.
        if (!settings.conversationListEnabled || session == null) {
            return c.a(null, null, screenDestination)
        }
        return when (val result = repository.getConversations()) {
            is Result2.Failure -> c.c_2(result.error)
            is Result2.Success -> {
                // The cast throws if the success value is not a ConversationsPage.
                val conversationsPagination = result.value as ConversationsPage
                val conversations: List<Conversation?> = conversationsPagination.conversations
                val shouldShowList: Boolean = settings.showConversationList
                val shouldShowOnlyActive: Boolean = settings.showOnlyActive
                when {
                    conversations.isEmpty() -> c.a()

                    // A null result from resolveChatState makes buildViewState itself return null.
                    screenDestination is MessagingScreen.ConversationScreen -> resolveChatState(
                        screenDestination.conversationId, screenDestination, conversations, shouldShowList, shouldShowOnlyActive
                    ) ?: return null

                    screenDestination is MessagingScreen.ConversationsListScreen -> computeSelection(
                        conversations, shouldShowList, shouldShowOnlyActive
                    )

                    // The empty case is already handled above, so here the choice turns on
                    // shouldShowOnlyActive.
                    screenDestination is MessagingScreen.StartConversationScreen -> when {
                        conversations.size >= 1 && shouldShowOnlyActive -> c.a(null, null, screenDestination)
                        conversations.size >= 1 && !shouldShowOnlyActive -> computeSelection(conversations, shouldShowList, shouldShowOnlyActive)
                        else -> c.b.a
                    }

                    screenDestination is MessagingScreen.RecentConversationScreen -> {
                        // When this ACTIVE result is non-null, its id takes priority over
                        // shouldShowList whenever shouldShowOnlyActive is set.
                        val firstOrNull: Conversation? = TopItemSelector.maxItemOfType(conversations, ConversationStatus.ACTIVE)
                        when {
                            // Example: one conversation, only-active true, no active match,
                            // showList false, so the third branch picks maxItem's id.
                            conversations.size == 1 && !shouldShowOnlyActive -> c.a(TopItemSelector.maxItem(conversations)?.id, null, screenDestination)
                            conversations.size == 1 && firstOrNull != null -> c.a(firstOrNull.id, null, screenDestination)
                            conversations.size == 1 && !shouldShowList -> c.a(TopItemSelector.maxItem(conversations)?.id, null, screenDestination)
                            conversations.size == 1 -> c.b.a
                            // Example: three conversations, no active match, showList true, so the
                            // branch falls to c.b.a.
                            conversations.size > 1 && firstOrNull != null -> c.a(firstOrNull.id, null, screenDestination)
                            conversations.size > 1 && !shouldShowList -> c.a(TopItemSelector.maxItem(conversations)?.id, null, screenDestination)
                            conversations.size > 1 -> c.b.a
                            else -> c.b.a
                        }
                    }

                    else -> {
                        Unreachable.fail()
                        null
                    }
                }
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

    /**
     * Fetches cId on its own. Success opens that conversation. Failure falls back to
     * computeSelection over the already loaded list.
     */
    suspend fun resolveChatState(
        cId: String, destination: MessagingScreen.ConversationScreen,
        conversations: List<Conversation?>, shouldShowList: Boolean, shouldShowOnlyActive: Boolean
    ): c? {
        val conversationResult = repository.getConversation(cId)
        return when (conversationResult) {
            is Result2.Success -> c.a(cId, null, destination)
            is Result2.Failure -> computeSelection(
                conversations, shouldShowList, shouldShowOnlyActive
            )

            else -> {
                Unreachable.fail()
                null
            }
        }
    }

    companion object {
        /**
         * Unlike the other paths, c.a here gets only the id, with no destination. An empty list
         * and every unmatched case give c.b.a.
         */
        @JvmStatic
        fun computeSelection(conversations: List<Conversation?>, shouldShowList: Boolean, shouldShowOnlyActive: Boolean): c {
            return when {
                // Example: one conversation with both settings true gives c.b.a, while showList
                // false gives maxItem's id.
                conversations.size == 1 && shouldShowList && shouldShowOnlyActive -> c.b.a
                conversations.size == 1 && !shouldShowList -> c.a(TopItemSelector.maxItem(conversations)?.id)
                conversations.size == 1 && shouldShowList && !shouldShowOnlyActive -> c.a(TopItemSelector.maxItem(conversations)?.id)

                conversations.size > 1 && !shouldShowList -> c.a(TopItemSelector.maxItem(conversations)?.id)
                conversations.size > 1 && shouldShowList -> c.b.a

                else -> c.b.a
            }
        }
    }
}
