/*
 * Immutable snapshot of the message log screen: entries, displayed forms by key, scroll and
 * announce flags, postback error banner, theme and nullable token.
 */
package unnamed

data class MessageLogState(
    val messageLogEntryList: List<MessageLogItem>,
    val shouldScrollToBottom: Boolean,
    val mapOfDisplayedFields: Map<String, DisplayedForm>,
    val shouldAnnounceMessage: Boolean,
    val shouldSeeLatestViewVisible: Boolean,
    val showPostbackErrorBanner: Boolean,
    val postbackErrorText: String,
    val messagingTheme: ConversationTheme,
    val authorizationToken: String?,
)
