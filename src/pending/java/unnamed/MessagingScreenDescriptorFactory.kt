/*
 * Each call builds a new polymorphic serializer for the sealed MessagingScreen type, covering its
 * four listed subtypes.
 */
package unnamed

import kotlinx.serialization.SealedClassSerializer

fun MessagingScreenDescriptor() = SealedClassSerializer(
    serialName = "zendesk.android.messaging.MessagingScreen",
    baseClass = MessagingScreen::class,
    subclasses = arrayOf(
        MessagingScreen.Conversation::class,
        MessagingScreen.ConversationsList::class,
        MessagingScreen.Detail::class,
        MessagingScreen.Overlay::class,
    ),
    subclassSerializers = arrayOf(
        MessagingScreen.Conversation.serializer(),
        MessagingScreen.ConversationsList.serializer(),
        MessagingScreen.Detail.serializer(),
        MessagingScreen.Overlay.serializer(),
    ),
)
