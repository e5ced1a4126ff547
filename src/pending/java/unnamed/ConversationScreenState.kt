/*
 * Holds one immutable snapshot of a conversation screen's state, from theme and header text
 * through the message log, composer, forms, postback results, banners and loading status. Because
 * it is a data class, a new state is made with copy() rather than by changing fields.
 */
package unnamed

/**
 * With no arguments, this describes a fresh screen: the texts and log are empty, the conversation,
 * connection status and token are null, the status is idle, gallery and camera are on, and
 * attachments are off. The default maps are LinkedHashMap instances, which keep insertion order.
 */
data class ConversationScreenState(
    val messagingTheme: MessagingTheme = MessagingTheme.DEFAULT,
    val title: String = "",
    val description: String = "",
    val toolbarImageUrl: String = "",
    val messageLog: List<MessageLogItem> = emptyList(),
    val conversation: Conversation? = null,
    val blockChatInput: Boolean = false,
    val connectionStatus: ConnectionStatus? = null,
    val gallerySupported: Boolean = true,
    val cameraSupported: Boolean = true,
    val composerText: String = "",
    val mapOfDisplayedForms: Map<String, DisplayedForm> = LinkedHashMap(),
    val typingUser: UserState = UserState.None,
    val showDeniedPermission: Boolean = false,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.NONE,
    val shouldAnnounceMessage: Boolean = false,
    val shouldSeeLatestViewVisible: Boolean = false,
    val isAttachmentsEnabled: Boolean = false,
    val status: ScreenStatus = ScreenStatus.IDLE,
    val scrollToTheBottom: Boolean = false,
    val mapOfDisplayedPostbackStatuses: Map<String, PostbackStatus> = LinkedHashMap(),
    val showPostbackErrorBanner: Boolean = false,
    val postbackErrorText: String = "",
    val authorizationToken: String? = null,
    val waitTimeBannerType: zendesk.ui.android.conversation.waittimebanner.d =
        zendesk.ui.android.conversation.waittimebanner.d.b,
    val isFormFocused: Boolean = false,
    val accessibilityTitle: String = "",
)
