/*
 * Renders MessageLogItem lists through nine item delegates and compares updates with
 * MessageDiffCallback. The no-argument constructor builds each delegate, fills in its shared
 * defaults and hands them all to the private constructor. That constructor registers them in a
 * DelegatesManager so each one gets its own view type. MessageDiffCallback decides identity per
 * entry subtype, also checking the postback action of text and image messages, and treats contents
 * as equal only when the items are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Registration order is form, button, config, text, video, image, link, carousel, file, not the
 * parameter order. As long as put adds one entry per new key, they get view types 0 through 8 in
 * that order.
 */
internal class MessageListAdapter private constructor(
    val config: ConfigDelegate,
    val textDelegate: TextDelegate,
    val imageDelegate: ImageDelegate,
    val linkDelegate: LinkDelegate,
    val videoDelegate: VideoDelegate,
    val buttonDelegate: ButtonDelegate,
    val carouselDelegate: CarouselDelegate,
    val formDelegate: FormDelegate,
    val fileDelegate: MessageListAdapter2
) : DelegationListAdapter<MessageLogItem>(
    COMPANION,
    createDelegatesManager(
        arrayOf<ItemDelegate>(
            formDelegate, buttonDelegate, config, textDelegate, videoDelegate,
            imageDelegate, linkDelegate, carouselDelegate, fileDelegate
        )
    )
) {
    /**
     * Every delegate except ImageDelegate gets DisplaySettings.DEFAULT; the rest of the setup
     * shares ComposeDefaults3, ByteConversions and ByteXor objects.
     */
    constructor() : this(
        ConfigDelegate().apply {
            filterBuilder = ComposeDefaults3.FILTER_BUILDER
            byteConversions = ByteConversions
            byteXor = ByteXor
            displaySettings = DisplaySettings.DEFAULT
            lookupTable = ComposeDefaults3.LOOKUP_TABLE
            holderFactory = ComposeDefaults3.HOLDER_FACTORY
        },
        TextDelegate().apply {
            displaySettings = DisplaySettings.DEFAULT
        },
        ImageDelegate(),
        LinkDelegate().apply {
            itemPresenter = ComposeDefaults3.ITEM_PRESENTER
            displaySettings = DisplaySettings.DEFAULT
        },
        VideoDelegate().apply {
            displaySettings = DisplaySettings.DEFAULT
        },
        ButtonDelegate().apply {
            filterBuilder = ComposeDefaults3.FILTER_BUILDER
            byteConversions = ByteConversions
            bufferPool = ComposeDefaults3.BUFFER_POOL
            displaySettings = DisplaySettings.DEFAULT
        },
        CarouselDelegate().apply {
            byteConversions = ByteConversions
            byteXor = ByteXor
            displaySettings = DisplaySettings.DEFAULT
            holderFactory = ComposeDefaults3.HOLDER_FACTORY
            filterBuilder = ComposeDefaults3.FILTER_BUILDER
        },
        FormDelegate().apply {
            clockAdapter = ComposeDefaults3.CLOCK_ADAPTER
            scaleResolver = ComposeDefaults3.SCALE_RESOLVER
            trackerProxy = ComposeDefaults3.TRACKER_PROXY
            // Each constructor call creates a new map, so stored values are not shared between
            // adapters.
            valuesByKey = HashMap()
            displaySettings = DisplaySettings.DEFAULT
        },
        MessageListAdapter2().apply {
            rangeSelector = ComposeDefaults3.RANGE_SELECTOR
            displaySettings = DisplaySettings.DEFAULT
        }
    )

    companion object {
        // This single instance is the DiffUtil callback given to the superclass.
        val COMPANION = MessageDiffCallback()

        // Each delegate gets the first free view type, starting at the current count.
        private fun createDelegatesManager(elements: Array<ItemDelegate>): DelegatesManager<ItemDelegate> {
            val delegatesManager = DelegatesManager<ItemDelegate>()
            delegatesManager.delegates = IndexedArray(0)
            for (item in elements) {
                val delegates = delegatesManager.delegates
                // Because taken keys are skipped, no delegate overwrites an earlier one.
                var viewType = delegates.size()
                while (delegates.get(viewType) != null) {
                    viewType++
                }
                delegates.put(viewType, item)
            }
            return delegatesManager
        }
    }

    /**
     * Two items are the same only when both have the same MessageLogItem subtype and equal key
     * values (id, key, message id, reference or token); items of different subtypes never match.
     */
    class MessageDiffCallback : DiffUtil.ItemCallback<MessageLogItem>() {
        companion object {
            @JvmStatic
            fun buildPostbackDiffData(
                oldContent: ActivityContent2,
                newContent: ActivityContent2,
                useTextContent: Boolean
            ): PostbackDiffData {
                // useTextContent picks the subtype both contents are cast to; content of the other
                // subtype throws ClassCastException.
                val oldParts = if (useTextContent) {
                    oldContent as ActivityContent2.TextContent
                    oldContent.actions
                } else {
                    oldContent as ActivityContent2.ImageContent
                    oldContent.actions
                }
                val newParts = if (useTextContent) {
                    newContent as ActivityContent2.TextContent
                    newContent.actions
                } else {
                    newContent as ActivityContent2.ImageContent
                    newContent.actions
                }

                // Takes the first POSTBACK part, or null if actions is null or holds none; the
                // cast throws if that part is not a ContentPart.Postback.
                val oldPostback = oldParts?.find { it.type == ContentPartType.POSTBACK } as ContentPart.Postback?
                val newPostback = newParts?.find { it.type == ContentPartType.POSTBACK } as ContentPart.Postback?

                return PostbackDiffData(oldPostback != null, newPostback != null, oldPostback, newPostback)
            }
        }

        override fun areItemsTheSame(oldItem: MessageLogItem, newItem: MessageLogItem): Boolean {
            return when {
                oldItem is MessageLogItem.IdEntry && newItem is MessageLogItem.IdEntry -> oldItem.id == newItem.id
                oldItem is MessageLogItem.KeyEntry && newItem is MessageLogItem.KeyEntry -> oldItem.key == newItem.key
                oldItem is MessageLogItem.TextMessageEntry && newItem is MessageLogItem.TextMessageEntry -> {
                    val oldTextContent = oldItem.message.content
                    // oldDate and newDate hold message.id, the identity value compared below.
                    val oldDate = oldItem.message.id

                    val newTextContent = newItem.message.content
                    val newDate = newItem.message.id

                    // If either side is not typed TEXT, the pair counts as different before any
                    // cast runs.
                    if (oldTextContent.type != ContentType2.TEXT || newTextContent.type != ContentType2.TEXT) {
                        return false
                    }

                    val diffData = buildPostbackDiffData(oldTextContent, newTextContent, true)

                    // With postbacks on both sides, equal ids are not enough: ids 7 and 7 with
                    // actions A and B give false, while ids 7 and 7 with A and no action give
                    // true.
                    if (diffData.isOldPostbackMessageAction && diffData.isNewPostbackMessageAction) {
                        oldDate == newDate && diffData.newPostbackMessageAction == diffData.oldPostbackMessageAction
                    } else {
                        oldDate == newDate
                    }
                }
                oldItem is MessageLogItem.ImageMessageEntry && newItem is MessageLogItem.ImageMessageEntry -> {
                    val oldImageContent = oldItem.message.content
                    val oldDate = oldItem.message.id

                    val newImageContent = newItem.message.content
                    val newDate = newItem.message.id

                    // Same rule as for text entries, with IMAGE as the required type and the
                    // ImageContent cast.
                    if (oldImageContent.type != ContentType2.IMAGE || newImageContent.type != ContentType2.IMAGE) {
                        return false
                    }

                    val diffData = buildPostbackDiffData(oldImageContent, newImageContent, false)

                    if (diffData.isOldPostbackMessageAction && diffData.isNewPostbackMessageAction) {
                        oldDate == newDate && diffData.newPostbackMessageAction == diffData.oldPostbackMessageAction
                    } else {
                        oldDate == newDate
                    }
                }
                // These message kinds match on message id alone and ignore content.
                oldItem is MessageLogItem.GenericMessageEntry && newItem is MessageLogItem.GenericMessageEntry -> {
                    oldItem.message.id == newItem.message.id
                }
                oldItem is MessageLogItem.CompactMessageEntry && newItem is MessageLogItem.CompactMessageEntry -> {
                    oldItem.message.id == newItem.message.id
                }
                oldItem is MessageLogItem.InlineMessageEntry && newItem is MessageLogItem.InlineMessageEntry -> {
                    oldItem.message.id == newItem.message.id
                }
                oldItem is MessageLogItem.StandaloneMessageEntry && newItem is MessageLogItem.StandaloneMessageEntry -> {
                    oldItem.message.id == newItem.message.id
                }
                oldItem is MessageLogItem.ReferenceEntry && newItem is MessageLogItem.ReferenceEntry -> {
                    oldItem.reference == newItem.reference
                }
                oldItem is MessageLogItem.TokenEntry && newItem is MessageLogItem.TokenEntry -> {
                    oldItem.token == newItem.token
                }
                else -> false
            }
        }

        /**
         * Any difference the items' equals sees makes DiffUtil report a matched item as changed.
         */
        override fun areContentsTheSame(oldItem: MessageLogItem, newItem: MessageLogItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Each flag equals whether its action is non-null, as buildPostbackDiffData sets them.
         */
        data class PostbackDiffData(
            val isOldPostbackMessageAction: Boolean,
            val isNewPostbackMessageAction: Boolean,
            val oldPostbackMessageAction: ContentPart.Postback?,
            val newPostbackMessageAction: ContentPart.Postback?
        )
    }
}
