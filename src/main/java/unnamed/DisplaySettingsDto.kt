/*
 * Serializable model carrying one image aspect ratio string under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.DisplaySettingsDto")
data class DisplaySettingsDto(
  val imageAspectRatio: String
)
