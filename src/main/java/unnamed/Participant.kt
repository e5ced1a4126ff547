package unnamed

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.Participant")
data class Participant(
    /**
     * The id of the participant.
     */
    @SerialName("id")
    val id: String,

    /**
     * The id of the user linked to the participant.
     */
    val userId: String,

    /**
     * The number of unread messages in the conversation.
     */
    val unreadCount: Int,

    /**
     * The date of the last read, if any.
     */
    @Contextual val lastRead: Date?
) {
    /**
     * Recording a read always resets unreadCount to 0; id and userId are carried over unchanged.
     */
    fun withLastRead(lastRead: Date?) = Participant(id, userId, 0, lastRead)
}
