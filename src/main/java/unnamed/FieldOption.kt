/*
 * Serializable name-and-label pair whose encoded type name is fixed by its SerialName annotation.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.FieldOption")
internal data class FieldOption(
    val name: String,
    val label: String
)
