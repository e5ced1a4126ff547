package unnamed

import android.content.Context
import java.util.Date

class ActivityItemMapper(
    private val context: Context,
    private val relativeTimeFormatter: RelativeTimeFormatter,
    private val placeholders: PlaceholderLabels,
    private val nameRepository: NameRepository,
    private val dateFormatter: ActivityFormatter,
) {

    suspend fun toActivityItem(
        conversation: Conversation,
        settings: DisplaySettings,
    ): ActivityItem.ActivityItemBuilder {
        val id = conversation.id
        val myself = conversation.myself
        val filterUnRead = conversation.messages.filter { !it.isReadBy(myself) }

        val unreadChats = filterUnRead.sortedWith(EntryComparator())
        val noUnread = unreadChats.isEmpty()
        // With nothing unread, the latest entry by sort key is used. Otherwise the first unread
        // entry in EntryComparator order is used.
        val lastMessages = if (noUnread) conversation.findLatestItem() else unreadChats.first()
        val theme = settings.cardWidth
        val verticalSpace = settings.cardHeight
        val horizontalSpace = settings.spacing
        // This is the latest entry regardless of read state. The date, label and subtitle all come
        // from it.
        val firstMessage = conversation.findLatestItem()
        // When nothing is unread, names are read from the repository. Otherwise they are taken
        // from the chosen entry's author and stored.
        val name = resolveNames(noUnread, id, lastMessages)

        val participantName = name.second
        val lastDate = firstMessage?.date

        val formatedTitle = dateFormatter.formatTitle(conversation.displayName, conversation.createdAt, participantName)

        val formatedSummary = if (lastDate != null) {
            relativeTimeFormatter.format(lastDate, Date())
        } else {
            ""
        }

        // Comes from myself rather than the size of filterUnRead. It is 0 when myself is null.
        val actualTotalUnreadCount: Int = conversation.myself?.unreadCount ?: 0

        // True only when a latest entry exists and isReadBy(myself) returns true. With no entries
        // it stays false, so the description keeps the participant name.
        val isUnReadMessage = firstMessage?.isReadBy(myself) == true
        val label = buildLabel(firstMessage, isUnReadMessage, formatedTitle)
        val description = if (isUnReadMessage) {
            null
        } else {
            participantName
        }

        val mediaLabel = describeMediaType(firstMessage)

        val lastUserName = resolveName(firstMessage, isUnReadMessage, participantName)

        val subtitle =
            dateFormatter.formatSummary(
                conversation.displayName,
                participantName,
                conversation.createdAt,
                mediaLabel,
                lastUserName,
                lastDate,
                actualTotalUnreadCount
            )

        // The conversation icon takes precedence over the resolved avatar URL.
        val picture: String = conversation.iconUrl ?: name.first
        // With no entries the date falls back to now, while the summary stays empty. One spacing
        // value fills every padding and space field.
        return ActivityItem.ActivityItemBuilder(
            id = id,
            date = lastDate ?: Date(),
            summary = formatedSummary,
            name = participantName,
            title = formatedTitle,
            picture = picture,
            totalUnreadVisible = label,
            description = description,
            unreadCount = actualTotalUnreadCount,
            subtitle = subtitle,
            modifierHorizontal = theme,
            modifierVertical = verticalSpace,
            cardPadding = horizontalSpace,
            spaceHorizontal = horizontalSpace,
            spaceVertical = horizontalSpace,
            paddingHorizontal = horizontalSpace,
            paddingVertical = horizontalSpace,
        )
    }

    /**
     * Refreshes the date, the relative summary and the layout values of an existing item.
     */
    fun updateItem(
        item: ActivityItem, settings: DisplaySettings
    ): ActivityItem.ActivityItemBuilder {
        val theme = settings.cardWidth
        val verticalSpace = settings.cardHeight
        val horizontalSpace = settings.spacing
        val date = item.date
        // The item must be an ActivityItemBuilder. Any other ActivityItem throws
        // ClassCastException.
        return (item as ActivityItem.ActivityItemBuilder).copy(
            date = date ?: Date(),
            summary = if (date != null) {
                relativeTimeFormatter.format(date, Date())
            } else {
                ""
            },
            spaceHorizontal = horizontalSpace,
            spaceVertical = horizontalSpace,
            modifierHorizontal = theme,
            modifierVertical = verticalSpace,
            cardPadding = horizontalSpace,
            paddingHorizontal = horizontalSpace,
            paddingVertical = horizontalSpace,
        )
    }

    suspend fun toUpdatedItem(
        conversation: Conversation,
        item: ActivityItem,
        entry: ActivityEntry,
        participant: Participant,
        incrementUnread: Boolean,
        unreadCount: Int,
        settings: DisplaySettings,
    ): ActivityItem.ActivityItemBuilder {
        val theme = settings.cardWidth
        val verticalSpace = settings.cardHeight
        val horizontalSpace = settings.spacing

        // A read entry loads the stored names. An unread one saves its author's names.
        val isRead = entry.isReadBy(participant)

        val lastUpdatedAt = entry.date
        val itemId = item.sourceId()

        val name = resolveNames(isRead, itemId, entry)

        val participantName = name.second
        val activityItem = (item as ActivityItem.ActivityItemBuilder)
        val formatedTitle =
            dateFormatter.formatTitle(conversation.displayName, conversation.createdAt, participantName)
        val formatTitle = buildLabel(entry, isRead, formatedTitle)

        val description = if (isRead) {
            null
        } else {
            participantName
        }

        // unreadCount is the previous total. An incremented update adds exactly one.
        val actualTotalUnreadCount = if (incrementUnread) {
            unreadCount + 1
        } else {
            unreadCount
        }

        val subtitle = dateFormatter.formatSummary(
            conversation.displayName,
            participantName,
            conversation.createdAt,
            describeMediaType(entry),
            resolveName(entry, isRead, participantName),
            lastUpdatedAt,
            actualTotalUnreadCount
        )

        return activityItem.copy(
            date = lastUpdatedAt ?: Date(),
            name = participantName,
            title = formatedTitle,
            picture = conversation.iconUrl ?: name.first,
            summary = if (lastUpdatedAt != null) {
                relativeTimeFormatter.format(lastUpdatedAt, Date())
            } else {
                ""
            },
            unreadCount = actualTotalUnreadCount,
            modifierHorizontal = theme,
            modifierVertical = verticalSpace,
            cardPadding = horizontalSpace,
            spaceHorizontal = horizontalSpace,
            spaceVertical = horizontalSpace,
            paddingHorizontal = horizontalSpace,
            paddingVertical = horizontalSpace,
            totalUnreadVisible = formatTitle,
            description = description,
            subtitle = subtitle,
        )
    }

    companion object {
        // Entry with the greatest sort key; the first one wins on ties
        private fun Conversation.findLatestItem(): ActivityEntry? {
            return messages.maxByOrNull { it.sortKey() }
        }
    }

    private fun buildLabel(
        entry: ActivityEntry?,
        isUnread: Boolean,
        title: String,
    ): String {
        val author = entry?.author
        val authorName = author?.displayName
        val isSameName = title == authorName
        val mediaLabel = describeMediaType(entry)
        // An unread entry always gets the unread template. Otherwise the author is prefixed,
        // giving "A: L" for author A and media label L, unless the name is empty or equals the
        // title.
        val label = if (entry != null && isUnread) {
            context.getString(R.string.default_activity_item_unread, mediaLabel)
        } else if (!isSameName && authorName != null && authorName.isNotEmpty()) {
            "$authorName: $mediaLabel"
        } else {
            mediaLabel
        }
        return label
    }

    private fun resolveName(
        entry: ActivityEntry?,
        isUnread: Boolean,
        fallbackName: String,
    ): String {
        return if (isUnread) {
            context.getString(R.string.name_with_me)
        } else {
            // Only a null author name falls back, so an empty display name is kept as is. The
            // default name is used only when the fallback is empty too.
            entry?.author?.displayName ?: fallbackName.ifEmpty { placeholders.defaultName }
        }
    }

    // Returns the avatar URL and the participant name
    private suspend fun resolveNames(
        useStored: Boolean,
        id: String,
        entry: ActivityEntry?,
    ): Pair<String, String> {
        val repository = nameRepository
        val (src, target) = if (useStored) {
            // Read the names stored for this item
            val stored = repository.find(id)

            val avatarUrl: String = stored?.avatarUrl?.ifEmpty { placeholders.defaultAvatarUrl }
                ?: placeholders.defaultAvatarUrl
            val participantName: String = stored?.participantName?.ifEmpty { placeholders.defaultName }
                ?: placeholders.defaultName
            avatarUrl to participantName
        } else {
            // Store the author's names when at least one of them is known
            val participantName: String = entry?.author?.displayName ?: ""
            val avatarUrl: String = entry?.author?.avatarUrl ?: ""
            if (participantName.isNotEmpty() || avatarUrl.isNotEmpty()) {
                val stored = ConversationListPersistenceItem(id, participantName, avatarUrl)
                repository.save(stored)
            }
            avatarUrl.ifEmpty { placeholders.defaultAvatarUrl } to participantName.ifEmpty { placeholders.defaultName }
        }
        return src to target
    }

    private fun describeMediaType(entry: ActivityEntry?): String = if (entry == null) {
        context.getString(R.string.default_activity_item_media_type_none)
    } else {
        val content = entry.content
        when (content.type) {
            ContentType.TEXT -> {
                // A TEXT type is assumed to carry TextContent. Any other content class throws
                // here.
                val textContent = (content as ActivityContent.TextContent)
                // Empty text falls back to the parts joined with ", ". When there are no parts the
                // label is empty.
                textContent.text.takeUnless { it.isEmpty() }
                    ?: textContent.parts?.joinToString(transform = LabelMapper(this))
                    ?: ""
            }

            ContentType.FILE -> context.getString(R.string.default_activity_item_media_type_file)
            ContentType.IMAGE -> context.getString(R.string.default_activity_item_media_type_image)
            ContentType.CAROUSEL -> context.getString(R.string.default_activity_item_media_type_carousel)
            ContentType.FORM -> context.getString(R.string.default_activity_item_media_type_form)
            else -> context.getString(R.string.default_activity_item_media_type_none)
        }
    }

}
