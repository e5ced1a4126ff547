package unnamed

import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity

/**
 * A notification as the `notifications` table stores it: the authors as a JSON list, the action
 * in the `action_` columns.
 */
data class NotificationEntity(
    @JvmField val id: String,
    @JvmField val updatedAt: Long,
    @JvmField val authors: List<MinimalProfileEntity>,
    @JvmField val text: String,
    @JvmField val action: Action?,
    @JvmField val isRead: Boolean,
) {
    /**
     * The item a notification opens; parentId is set for a comment's or a reply's parent.
     */
    data class Action(
        @JvmField val itemType: ItemType,
        @JvmField val itemId: String,
        @JvmField val parentId: String?,
    ) {
        enum class ItemType { POST, COMMENT, REPLY }
    }
}
