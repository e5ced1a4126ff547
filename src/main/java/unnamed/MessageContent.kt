/*
 * Defines the serializable message bodies as a sealed hierarchy; each subclass's SerialName is the
 * type value used to encode and decode it.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class MessageContent {

    /**
     * Metadata values are Contextual Any, so the serializers module must register a serializer for
     * them.
     */
    @Serializable
    @SerialName("formResponse")
    data class FormResponse(
        val role: String,
        val metadata: Map<String, @Contextual Any>? = null,
        val payload: String? = null,
        val fields: List<FormField>,
        val quotedMessageId: String,
    ) : MessageContent()

    @Serializable
    @SerialName("text")
    data class Text(
        val role: String,
        val metadata: Map<String, @Contextual Any>? = null,
        val payload: String? = null,
        val text: String,
    ) : MessageContent()
}
