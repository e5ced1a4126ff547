/*
 * Serializable record of a form id and its field values keyed by integer; the map defaults to
 * empty when none is given.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.messaging.android.internal.conversationscreen.cache.StoredForm")
data class StoredForm(
    val formId: String,
    val fields: Map<Int, String> = mutableMapOf(),
)
