package unnamed

import com.dalnoren.`GrpcModelProto$Notification` as ProtoNotification
import com.dalnoren.sdk.domain.model.Notification
import java.util.Date

/**
 * Converts the server's notifications to entities, and entities to domain notifications.
 */
class NotificationMapper {
    fun toNotification(entity: NotificationEntity): Notification {
        val action = entity.action
        return Notification(
            id = entity.id,
            // updatedAt is read as epoch milliseconds.
            updateDate = Date(entity.updatedAt),
            authors = entity.authors.map(ProfileMapper::toAuthor),
            text = entity.text,
            action = when (action?.itemType) {
                null -> null
                NotificationEntity.Action.ItemType.POST -> Notification.Action.Post(action.itemId)
                NotificationEntity.Action.ItemType.COMMENT -> Notification.Action.Comment(action.itemId)
                // A reply without a parent id yields no action rather than failing.
                NotificationEntity.Action.ItemType.REPLY -> action.parentId?.let { Notification.Action.Reply(action.itemId, it) }
            },
            isRead = entity.isRead,
        )
    }

    fun fromProto(notification: ProtoNotification): NotificationEntity {
        // Thumbnails without a profile are dropped, so the authors can be fewer than the
        // thumbnails.
        val authors = notification.notificationThumbnailsList
            .mapNotNull { thumbnail -> if (thumbnail.hasProfile()) thumbnail.profile else null }
            .map(ProfileMapper::toMinimalProfileEntityFromProto)
        val text = when (notification.textCase) {
            ProtoNotification.TextCase.MD -> notification.md
            ProtoNotification.TextCase.RAW -> notification.raw
            else -> ""
        }
        // The last link decides the kind and the object id, and the one before it supplies the
        // parent id: links [post, comment] give COMMENT with the comment's id and the post's id as
        // parent. Fewer than two links leave the parent null.
        val links = if (notification.hasAction()) notification.action.linkList else emptyList()
        val last = links.lastOrNull()
        val parent = if (links.size < 2) null else links[links.size - 2]
        val itemType = when (last?.content) {
            ProtoNotification.Action.Content.POST -> NotificationEntity.Action.ItemType.POST
            ProtoNotification.Action.Content.COMMENT -> NotificationEntity.Action.ItemType.COMMENT
            ProtoNotification.Action.Content.REPLY -> NotificationEntity.Action.ItemType.REPLY
            // Unknown content carries no navigable action.
            else -> null
        }
        return NotificationEntity(
            id = notification.id,
            updatedAt = notification.updatedAt,
            authors = authors,
            text = text,
            action = itemType?.let { NotificationEntity.Action(it, last!!.octoObjectId, parent?.octoObjectId) },
            isRead = notification.read,
        )
    }
}
