/*
 * Holds the serialized app settings, reading the multiConvoEnabled key into isMultiConvoEnabled.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.settings.internal.model.AppSettingsDto")
internal data class AppSettingsDto(
    @SerialName("multiConvoEnabled")
    val isMultiConvoEnabled: Boolean
)
