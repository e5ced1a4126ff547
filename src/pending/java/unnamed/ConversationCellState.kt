/*
 * Holds everything one conversation cell shows: texts, unread count, avatar, colors and a click
 * action. A nested builder keeps the latest state. The builder starts from a placeholder with
 * empty strings, a null owner and avatar, and zero for the count and all colors. Each update call
 * swaps in a whole new instance rather than editing fields.
 */
package unnamed

/**
 * As a data class, equality and copy cover every field, clickListener included. Whether two states
 * compare equal therefore also depends on how their listener objects compare.
 */
data class ConversationCellState(
    val participants: String,
    val conversationTitle: String,
    val lastMessage: String,
    val lastMessageOwner: String?,
    val avatarImageState: AvatarImageState?,
    val dateTimeStamp: String,
    val unreadMessagesCount: Int,
    val clickListener: () -> Unit,
    val accessibilityTitle: String,
    val unreadMessagesCountBackgroundColor: Int,
    val unreadMessagesCountTextColor: Int,
    val dateTimestampTextColor: Int,
    val lastMessageTextColor: Int,
    val conversationParticipantsTextColor: Int,
    val conversationTitleTextColor: Int,
    val conversationCellDividerColor: Int,
) {
    /**
     * current is a public var, so callers can read it and can also assign it directly, bypassing
     * update.
     */
    class ConversationCellStateBuilder {

        var current: ConversationCellState = ConversationCellState(
            participants = "",
            conversationTitle = "",
            lastMessage = "",
            lastMessageOwner = null,
            avatarImageState = null,
            dateTimeStamp = "",
            unreadMessagesCount = 0,
            clickListener = SwitchedSupplier(0),
            accessibilityTitle = "",
            unreadMessagesCountBackgroundColor = 0,
            unreadMessagesCountTextColor = 0,
            dateTimestampTextColor = 0,
            lastMessageTextColor = 0,
            conversationParticipantsTextColor = 0,
            conversationTitleTextColor = 0,
            conversationCellDividerColor = 0
        )

        /**
         * The parameters come in a different order from the constructor's and some have different
         * names. The named arguments below route each one to its field, for example
         * participantsText to participants and title to conversationTitle.
         */
        fun update(
            unreadMessagesCount: Int,
            unreadMessagesCountBackgroundColor: Int,
            unreadMessagesCountTextColor: Int,
            dateTimestampTextColor: Int,
            lastMessageTextColor: Int,
            conversationParticipantsTextColor: Int,
            conversationTitleTextColor: Int,
            conversationCellDividerColor: Int,
            avatarImageState: AvatarImageState?,
            participantsText: String,
            title: String,
            lastMessageText: String,
            lastMessageOwner: String?,
            dateTimeStamp: String,
            accessibilityTitle: String,
            listener: () -> Unit,
        ) {
            // A new object is built instead of the old one being mutated, so a state read earlier
            // from current keeps its old values.
            current = ConversationCellState(
                participants = participantsText,
                conversationTitle = title,
                lastMessage = lastMessageText,
                lastMessageOwner = lastMessageOwner,
                avatarImageState = avatarImageState,
                dateTimeStamp = dateTimeStamp,
                unreadMessagesCount = unreadMessagesCount,
                clickListener = listener,
                accessibilityTitle = accessibilityTitle,
                unreadMessagesCountBackgroundColor = unreadMessagesCountBackgroundColor,
                unreadMessagesCountTextColor = unreadMessagesCountTextColor,
                dateTimestampTextColor = dateTimestampTextColor,
                lastMessageTextColor = lastMessageTextColor,
                conversationParticipantsTextColor = conversationParticipantsTextColor,
                conversationTitleTextColor = conversationTitleTextColor,
                conversationCellDividerColor = conversationCellDividerColor,
            )
        }
    }
}
