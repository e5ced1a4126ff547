/*
 * Serializable response that holds one settings model under the settings key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.settings.internal.model.SettingsResponseDto")
data class SettingsResponseDto(val settings: SettingsModel)
