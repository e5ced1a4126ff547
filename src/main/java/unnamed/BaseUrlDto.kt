/*
 * Serializable wrapper around a single string value named android.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.settings.internal.model.BaseUrlDto")
data class BaseUrlDto(
	val android: String,
)
